package com.lib.common.component

/** The anchor level-up dialog: the level kind of PromoDialog that IMeProvider.createLevelDialog builds. */
typealias LevelDialog = app.dialog.PromoDialog
