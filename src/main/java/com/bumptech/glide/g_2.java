package com.bumptech.glide;

/** The image loader's context that transformations run in. */
public class g_2 {
}
