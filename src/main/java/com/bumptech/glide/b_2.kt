package com.bumptech.glide

/** Factory of the default request options, under its shrunk name. */
typealias b_2 = Glide.RequestOptionsFactory
