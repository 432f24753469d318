// Stand-in for RongCloud IM's MessageContent: the payload of a message. The app's message types
// extend it and are registered with RongIMClient.registerMessageType.
package io.rong.imlib.model;

public abstract class MessageContent {
}
