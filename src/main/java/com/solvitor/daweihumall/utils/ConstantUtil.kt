package com.solvitor.daweihumall.utils

/**
 * Addresses the app talks to. Everything hangs off one base address, the backend's, taken from
 * the Java system property `app.api.base` (for example `-Dapp.api.base=http://127.0.0.1:8089/`);
 * without it the local default http://127.0.0.1:8089/ is used. The API (Retrofit base URL), the
 * image prefix and the H5 product pages shown in WebViewActivity are all built on that base, so
 * pointing the property at a server points the whole app at it. Each address is read from the
 * property when it is asked for, so a new setting takes effect at once.
 */
class ConstantUtil {

    companion object {
        /** Name of the system property that carries the backend base address. */
        const val BASE_PROPERTY = "app.api.base"

        private const val DEFAULT_BASE = "http://127.0.0.1:8089/"

        private fun base(): String {
            // A JVM system property, read again on every call.
            val value = System.getProperty(BASE_PROPERTY)
            // A blank or missing property falls back to the default; a given value is trimmed.
            val base = if (value.isNullOrBlank()) DEFAULT_BASE else value.trim()
            // Forces a trailing slash, because Retrofit requires its base URL to end in / and the
            // paths appended below assume one.
            return if (base.endsWith("/")) base else "$base/"
        }

        /** Base URL of the JSON API (ApiService paths are relative to it). */
        val dataUrl: String
            get() = base()

        /** Prefix for the relative image paths the API returns. */
        val imageUrl: String
            get() = base() + "images/"

        /** H5 page of an ordinary product (query: productId, token, flag). */
        @get:JvmName("purchaseProductUrl")
        val purchaseProductUrl: String
            get() = base() + "h5/purchaseProduct.html"

        /** H5 page of a partner (pick-up point) flash-sale product (query: productId, ...). */
        val partnerProductUrl: String
            get() = base() + "h5/partnerProduct.html"

        /** H5 page of a maker product (query: partnerPdtId, token). */
        val makerProductUrl: String
            get() = base() + "h5/makerProduct.html"

        /** H5 page of a flash-sale product. */
        val seckillProductUrl: String
            get() = base() + "h5/seckillProduct.html"

        /** H5 page of the maker classes (query: index). */
        val makerClasstUrl: String
            get() = base() + "h5/makerClass.html"

        fun getPurchaseProductUrl(): String {
            return purchaseProductUrl
        }
    }
}
