package r

/** An entry that r.l_2 can hold. */
class o_2
