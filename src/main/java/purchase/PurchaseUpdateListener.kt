package purchase

/**
 * The subscription client's purchase listener (onSuccess, onFailure, onCancel): it is
 * merged into CallbackHolder, whose onPurchasesUpdated holds that role.
 */
typealias PurchaseUpdateListener = app.dispatch.CallbackHolder
