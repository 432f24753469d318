// Stand-in for RongCloud IM's Message. In a private conversation targetId is the other user, on both
// sides: the receiver's copy of a message names its sender there.
package io.rong.imlib.model;

/**
 * RongCloud's Message also carries a conversation type and other fields; only these seven are kept
 * here.
 */
public class Message {
    private int messageId;
    private String targetId;
    private String senderUserId;
    private MessageContent content;
    private SentStatus sentStatus;
    private long sentTime;
    private long receivedTime;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public enum SentStatus {
        SENDING,
        FAILED,
        SENT,
        RECEIVED,
        READ
    }
}
