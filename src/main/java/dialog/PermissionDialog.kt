package dialog

/** The first-start permission list: PermissionListView(activity, checkNotification). */
typealias PermissionDialog = app.permission.dialog.PermissionListView
