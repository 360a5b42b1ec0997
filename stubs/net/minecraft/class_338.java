// Stand-in for Minecraft's chat (class_338), with what the mod's mixin accessor gives it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import lol.CqllMeToxic.copythat.mixin.ChatComponentAccessor;

public class class_338 implements ChatComponentAccessor {
    private final class_310 client;
    private final List<class_303> allMessages = new ArrayList<>();
    private final List<class_303.class_7590> trimmedMessages = new ArrayList<>();

    public class_338(class_310 client) {
        this.client = client;
    }

    public void method_1812(class_2561 text) {
        allMessages.add(0, new class_303(client.ticks, text));
        // Wraps every 40 characters and never drops history, unlike Minecraft, which wraps by
        // rendered width and keeps 100 messages.
        for (int i = Math.max(1, (text.getString().length() + 39) / 40); i > 0; i--) {
            trimmedMessages.add(0, new class_303.class_7590(client.ticks, i == 1));
        }
        System.out.println("[CHAT] " + text.getString());
    }

    @Override
    public List<class_303.class_7590> copythat$getTrimmedMessages() {
        return trimmedMessages;
    }

    @Override
    public List<class_303> copythat$getAllMessages() {
        return allMessages;
    }

    @Override
    public double copythat$screenToChatX(double mouseX) {
        return mouseX - 4;
    }

    @Override
    public double copythat$screenToChatY(double mouseY) {
        return (client.method_22683().method_4502() - 40 - mouseY) / 9;
    }

    @Override
    public int copythat$getMessageEndIndexAt(double chatX, double chatY) {
        int i = chatX < 0 || chatX > 320 || chatY < 0 || chatY >= trimmedMessages.size() ? -1 : (int) chatY;
        while (i > 0 && !trimmedMessages.get(i).comp_898()) {
            i--;
        }
        return i;
    }
}
