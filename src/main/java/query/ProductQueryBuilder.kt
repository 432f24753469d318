package query

/** The product builder under the name that the subscription path uses. */
typealias ProductQueryBuilder = productquery.ProductEntryBuilder
