package app.purchase

/** The behaviour settings open the product preview under this name. */
typealias ProductPurchaseFragment = productpreview.ProductPreviewFragment
