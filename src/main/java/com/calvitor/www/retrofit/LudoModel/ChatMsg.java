package com.calvitor.www.retrofit.LudoModel;

/**
 * One chat line shown in the board's chat popup: who sent it, the text (or an emoji code) and the
 * sender's user id.
 */
public class ChatMsg {
    private final String sender;
    private final String message;
    private final String userId;

    public ChatMsg(String sender, String message, String userId) {
        this.sender = sender;
        this.message = message;
        this.userId = userId;
    }

    public String getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }
}
