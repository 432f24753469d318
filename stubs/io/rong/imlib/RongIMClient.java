// Stand-in for RongCloud IM's RongIMClient: a small IM inside this process. There is no IM server
// here: the app's server issues each user's token (issueToken), the token that connects names the
// user, each user's conversations are kept in memory, and a message sent to the connected user
// reaches the registered receive listeners; one sent while its user is offline reaches them when
// that user connects. Messages from other users (an anchor's reply) come in through sendMessageFrom,
// as the IM server would deliver them; the app server's system notices come as commands
// (sendCommandFrom), kept in no conversation. Callbacks run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<Class<?>> REGISTERED = new HashSet<>();
    private static final List<OnReceiveMessageListener> LISTENERS = new CopyOnWriteArrayList<>();

    /** owner -> peer -> the owner's copies of their messages, oldest first. */
    private static final Map<String, Map<String, List<Message>>> CONVERSATIONS = new HashMap<>();
    /** owner -> the users whose messages the owner refuses. */
    private static final Map<String, Set<String>> BLACKLISTS = new HashMap<>();
    /** user -> messages received while offline, to hand on when the user connects. */
    private static final Map<String, List<Message>> OFFLINE = new HashMap<>();
    /** token -> the user it was issued for. */
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static int lastMessageId;
    private static String currentUserId;

    static {
        REGISTERED.add(ImageMessage.class);
    }

    private RongIMClient() {
    }

    /** Nothing to set up: there is no server to reach. */
    public static void init(Context context, String appKey) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        synchronized (INSTANCE) {
            REGISTERED.add(type);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        LISTENERS.remove(listener);
    }

    /** The app's server registers the token that it issued for a user, as it asks the IM server for one. */
    public static void issueToken(String token, String userId) {
        synchronized (INSTANCE) {
            TOKENS.put(token, userId);
        }
    }

    /** Back to an IM with no users, tokens, messages or connection, as a new install of the app meets it. */
    public static void reset() {
        synchronized (INSTANCE) {
            CONVERSATIONS.clear();
            BLACKLISTS.clear();
            OFFLINE.clear();
            TOKENS.clear();
            LISTENERS.clear();
            currentUserId = null;
        }
    }

    /**
     * Connects this process as the user that the token names; a token issued for no user is refused.
     * The messages that reached the user while offline follow.
     */
    public static void connect(String token, ConnectCallback callback) {
        String userId;
        List<Message> missed;
        synchronized (INSTANCE) {
            userId = TOKENS.get(token);
            if (userId == null) {
                MAIN.post(() -> callback.onError(ErrorCode.TOKEN_INCORRECT));
                return;
            }
            currentUserId = userId;
            missed = OFFLINE.remove(userId);
        }
        MAIN.post(() -> callback.onSuccess(userId));
        if (missed != null) {
            for (int i = 0; i < missed.size(); i++) {
                receive(missed.get(i), missed.size() - 1 - i);
            }
        }
    }

    private static void receive(Message message, int left) {
        MAIN.post(() -> {
            for (OnReceiveMessageListener listener : LISTENERS) {
                listener.onReceived(message, left);
            }
        });
    }

    public synchronized void disconnect() {
        currentUserId = null;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /** Sends from the connected user to message.targetId. */
    public void sendMessage(Message message, String pushContent, String pushData,
            SendMessageCallback callback) {
        ErrorCode error;
        synchronized (this) {
            error = currentUserId == null ? ErrorCode.NOT_CONNECTED
                    : deliver(currentUserId, message.getTargetId(), message);
        }
        if (error == null) {
            MAIN.post(() -> callback.onSuccess(message));
        } else {
            message.setSentStatus(Message.SentStatus.FAILED);
            MAIN.post(() -> callback.onError(message, error));
        }
    }

    /**
     * Delivers a message from another user, as the IM server does. Returns the sender's copy, or
     * null when the message is refused.
     */
    public static Message sendMessageFrom(String senderUserId, String targetId,
            MessageContent content) {
        Message message = new Message();
        message.setContent(content);
        synchronized (INSTANCE) {
            return INSTANCE.deliver(senderUserId, targetId, message) == null ? message : null;
        }
    }

    /** Stores the sender's and the receiver's copies; the receiver hears of it now or when it connects. */
    private ErrorCode deliver(String sender, String receiver, Message message) {
        if (message.getContent() == null || !REGISTERED.contains(message.getContent().getClass())) {
            return ErrorCode.MESSAGE_TYPE_UNREGISTERED;
        }
        if (blacklist(receiver).contains(sender)) {
            return ErrorCode.REJECTED_BY_BLACKLIST;
        }
        long now = System.currentTimeMillis();
        message.setMessageId(++lastMessageId);
        message.setSenderUserId(sender);
        message.setTargetId(receiver);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(now);
        conversation(sender, receiver).add(message);

        Message received = received(sender, message.getContent(), now);
        conversation(receiver, sender).add(received);
        hand(receiver, received);
        return null;
    }

    /**
     * Delivers a command from the app's server (its system notices): the receiver hears of it now
     * or when it connects, and it joins no conversation, so no chat lists it or counts it unread.
     */
    public static void sendCommandFrom(String senderUserId, String targetId, MessageContent content) {
        synchronized (INSTANCE) {
            if (REGISTERED.contains(content.getClass())) {
                hand(targetId, received(senderUserId, content, System.currentTimeMillis()));
            }
        }
    }

    /** The receiver's copy of a message from sender. */
    private static Message received(String sender, MessageContent content, long now) {
        Message received = new Message();
        received.setMessageId(++lastMessageId);
        received.setSenderUserId(sender);
        received.setTargetId(sender);
        received.setContent(content);
        received.setSentStatus(Message.SentStatus.RECEIVED);
        received.setSentTime(now);
        received.setReceivedTime(now);
        return received;
    }

    private static void hand(String receiver, Message received) {
        if (receiver.equals(currentUserId)) {
            receive(received, 0);
        } else {
            OFFLINE.computeIfAbsent(receiver, user -> new ArrayList<>()).add(received);
        }
    }

    private static List<Message> conversation(String owner, String peer) {
        Map<String, List<Message>> byPeer = CONVERSATIONS.get(owner);
        if (byPeer == null) {
            byPeer = new HashMap<>();
            CONVERSATIONS.put(owner, byPeer);
        }
        List<Message> messages = byPeer.get(peer);
        if (messages == null) {
            messages = new ArrayList<>();
            byPeer.put(peer, messages);
        }
        return messages;
    }

    private static Set<String> blacklist(String owner) {
        Set<String> blocked = BLACKLISTS.get(owner);
        if (blocked == null) {
            blocked = new HashSet<>();
            BLACKLISTS.put(owner, blocked);
        }
        return blocked;
    }

    /**
     * Up to count messages with the user older than oldestMessageId (-1: from the newest), newest
     * first.
     */
    public void getHistoryMessages(String targetId, int oldestMessageId, int count,
            ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId != null) {
                List<Message> messages = conversation(currentUserId, targetId);
                for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message message = messages.get(i);
                    if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
        }
        MAIN.post(() -> callback.onSuccess(result));
    }

    public void clearMessagesUnreadStatus(String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null) {
                for (Message message : conversation(currentUserId, targetId)) {
                    if (message.getSentStatus() == Message.SentStatus.RECEIVED) {
                        message.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
        }
        MAIN.post(() -> callback.onSuccess(true));
    }

    /** The connected user's conversations that hold messages, the latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>();
        Map<String, Integer> latestIds = new HashMap<>();
        synchronized (this) {
            Map<String, List<Message>> byPeer =
                    currentUserId == null ? null : CONVERSATIONS.get(currentUserId);
            if (byPeer != null) {
                for (Map.Entry<String, List<Message>> entry : byPeer.entrySet()) {
                    List<Message> messages = entry.getValue();
                    if (messages.isEmpty()) {
                        continue;
                    }
                    int unread = 0;
                    for (Message message : messages) {
                        if (message.getSentStatus() == Message.SentStatus.RECEIVED) {
                            unread++;
                        }
                    }
                    Message latest = messages.get(messages.size() - 1);
                    result.add(new Conversation(entry.getKey(), latest.getContent(), latest.getSentTime(), unread));
                    latestIds.put(entry.getKey(), latest.getMessageId());
                }
            }
        }
        // Ids grow with each message, so they order messages of one millisecond too
        result.sort((a, b) -> latestIds.get(b.getTargetId()) - latestIds.get(a.getTargetId()));
        MAIN.post(() -> callback.onSuccess(result));
    }

    /** Drops the connected user's conversation with the user, messages included. */
    public void removeConversation(String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            Map<String, List<Message>> byPeer =
                    currentUserId == null ? null : CONVERSATIONS.get(currentUserId);
            removed = byPeer != null && byPeer.remove(targetId) != null;
        }
        MAIN.post(() -> callback.onSuccess(removed));
    }

    /** The connected user receives nothing more from the user. */
    public void addToBlacklist(String userId, OperationCallback callback) {
        synchronized (this) {
            if (currentUserId == null) {
                MAIN.post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            blacklist(currentUserId).add(userId);
        }
        MAIN.post(callback::onSuccess);
    }

    public enum ErrorCode {
        NOT_CONNECTED,
        TOKEN_INCORRECT,
        MESSAGE_TYPE_UNREGISTERED,
        REJECTED_BY_BLACKLIST
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch are still to come. */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }
}
