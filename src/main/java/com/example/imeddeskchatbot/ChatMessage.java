/*
 * Immutable chat line: its text and whether the user sent it, which decides its alignment and
 * whether it has a play button.
 */
package com.example.imeddeskchatbot;

/** One chat line: the user's message or the assistant's reply. */
public class ChatMessage {
    public final String text;
    public final boolean fromUser;

    public ChatMessage(String text, boolean fromUser) {
        this.text = text;
        this.fromUser = fromUser;
    }
}
