/*
 * Mixin accessor on class_338 that exposes two private message lists and three private lookup
 * methods under copythat$ names. ChatCopyHandler casts the chat object to it to call them.
 */
package lol.CqllMeToxic.copythat.mixin;

import java.util.List;

import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_338.class)
public interface ChatComponentAccessor {
    @Accessor("trimmedMessages")
    List<class_303.class_7590> copythat$getTrimmedMessages();

    @Accessor("allMessages")
    List<class_303> copythat$getAllMessages();

    @Invoker("screenToChatX")
    double copythat$screenToChatX(double mouseX);

    @Invoker("screenToChatY")
    double copythat$screenToChatY(double mouseY);

    /**
     * ChatCopyHandler treats a negative result, or one at least the trimmed list's size, as no
     * hit.
     */
    @Invoker("getMessageEndIndexAt")
    int copythat$getMessageEndIndexAt(double chatX, double chatY);
}
