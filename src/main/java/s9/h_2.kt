package s9

/** Source object that e0_2 kind 10 holds. */
interface h_2
