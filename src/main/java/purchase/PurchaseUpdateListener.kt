package purchase

/**
 * The subscription client's purchase listener (onSuccess, onFailure, onCancel): the shrunk build
 * merged it into CallbackHolder, whose onPurchasesUpdated holds that role.
 */
typealias PurchaseUpdateListener = app.dispatch.CallbackHolder
