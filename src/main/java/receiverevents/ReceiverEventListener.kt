package receiverevents

/** Player receiver-event listener. */
typealias ReceiverEventListener = com.kk.taurus.playerbase.receiver.OnReceiverEventListener
