package audio

import androidx.media3.exoplayer.A_2

/** Forwards audio renderer events to the analytics of the owner's player. */
class AudioEventForwarder(@JvmField val owner: Owner) {
    class Owner(@JvmField val player: A_2)
}
