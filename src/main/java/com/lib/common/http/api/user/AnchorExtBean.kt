package com.lib.common.http.api.user

/** An anchor's extra figures, posted as "event_anchor_bonus_update". */
class AnchorExtBean
