/*
 * Turns a ctrl+left or right click on a chat line into copied text. handleChatClick filters the
 * button, and getRawClickedMessage maps the mouse position through ChatComponentAccessor to the
 * full message that line belongs to. For right clicks, stripPlayerPrefix then removes leading
 * bracket tags and a sender prefix. No state is kept beyond two compiled patterns.
 */
package lol.CqllMeToxic.copythat;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lol.CqllMeToxic.copythat.mixin.ChatComponentAccessor;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;

import org.lwjgl.glfw.GLFW;

public final class ChatCopyHandler {
    /**
     * Captures everything after a sender in angle brackets, so "<abc> hi" gives "hi".
     */
    private static final Pattern ANGLE_BRACKET_PREFIX = Pattern.compile("^\\s*<[^>]+>\\s*(.*)$");
    /**
     * Fallback that treats text before the first colon as the sender, so "abc: hi" gives "hi";
     * text with no colon does not match.
     */
    private static final Pattern COLON_PREFIX = Pattern.compile("^\\s*[^:]+:\\s*(.*)$");

    private ChatCopyHandler() {
    }

    /**
     * Returns true only after copying; it returns false for a null client or field_1705, for other
     * buttons, or when no message is under the cursor.
     */
    public static boolean handleChatClick(class_310 client, double mouseX, double mouseY, int button) {
        if (client == null || client.field_1705 == null) {
            return false;
        }

        // Either control key counts, and a right click is accepted whether or not control is held.
        boolean isCtrlLeftClick = button == GLFW.GLFW_MOUSE_BUTTON_LEFT
                && (GLFW.glfwGetKey(client.method_22683().method_4490(), GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS
                || GLFW.glfwGetKey(client.method_22683().method_4490(), GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS);
        boolean isRightClick = button == GLFW.GLFW_MOUSE_BUTTON_RIGHT;
        if (!isCtrlLeftClick && !isRightClick) {
            return false;
        }

        String rawMessage = getRawClickedMessage(client, mouseX, mouseY);
        if (rawMessage == null) {
            return false;
        }

        // Right click copies only the message body, ctrl + left click copies the whole line
        String copied = isRightClick ? stripPlayerPrefix(rawMessage) : rawMessage;
        client.field_1774.method_1455(copied);
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470("Copied: " + copied)
                    .method_27692(class_124.field_1060), false);
        }
        return true;
    }

    /**
     * The index from getMessageEndIndexAt points into trimmedMessages (wrapped lines), but the
     * text comes from allMessages; it returns null when the index is out of range or no entry
     * matches.
     */
    private static String getRawClickedMessage(class_310 client, double mouseX, double mouseY) {
        class_338 chat = client.field_1705.method_1743();
        ChatComponentAccessor accessor = (ChatComponentAccessor) chat;

        double chatX = accessor.copythat$screenToChatX(mouseX);
        double chatY = accessor.copythat$screenToChatY(mouseY);
        int messageEndIndex = accessor.copythat$getMessageEndIndexAt(chatX, chatY);

        List<class_303.class_7590> trimmedMessages = accessor.copythat$getTrimmedMessages();
        if (messageEndIndex < 0 || messageEndIndex >= trimmedMessages.size()) {
            return null;
        }

        // Wrapped lines share the added time of the full message they belong to
        int addedTime = trimmedMessages.get(messageEndIndex).comp_895();
        // Counts earlier lines with the same added time and comp_898 set; the loop then skips that
        // many matches, so a count of 1 fails 1 == 0, decrements, and returns the second match.
        long newerInSameTick = trimmedMessages.subList(0, messageEndIndex).stream()
                .filter(line -> line.comp_895() == addedTime && line.comp_898()).count();
        for (class_303 message : accessor.copythat$getAllMessages()) {
            if (message.comp_892() == addedTime && newerInSameTick-- == 0) {
                return message.comp_893().getString();
            }
        }
        return null;
    }

    /**
     * Example: "[abc] <def> hi" loses "[abc]", then the angle pattern gives "hi"; if neither
     * pattern matches, the original untrimmed input is returned.
     */
    private static String stripPlayerPrefix(String rawMessage) {
        String normalized = stripLeadingBracketSections(rawMessage.trim());

        Matcher angleMatcher = ANGLE_BRACKET_PREFIX.matcher(normalized);
        if (angleMatcher.matches()) {
            return angleMatcher.group(1);
        }

        Matcher colonMatcher = COLON_PREFIX.matcher(normalized);
        if (colonMatcher.matches()) {
            return colonMatcher.group(1);
        }

        return rawMessage;
    }

    /**
     * Drops leading "[...]" tags one at a time and stops at a tag with no ']' or a first ']' past
     * index 64.
     */
    private static String stripLeadingBracketSections(String text) {
        String result = text;
        while (result.startsWith("[")) {
            int closingIndex = result.indexOf(']');
            if (closingIndex < 0 || closingIndex > 64) {
                break;
            }
            result = result.substring(closingIndex + 1).stripLeading();
        }
        return result;
    }
}
