package billingconfig

/** The billing client's options under the name that ActionInvoker's client builder uses. */
typealias BillingClientConfig = options.BillingClientOptions
