package params

/** The flow's product builder under the name that the subscription path uses. */
typealias ProductParamsBuilder = builder.ParamsBuilder
