package w1

/** Subtitle parser factory that e0_2 kind 24 binds to text tracks. */
interface i_2
