package com.otaliastudios.cameraview.internal

/** Marker of a camera-view helper. */
interface l_2
