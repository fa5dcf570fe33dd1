package com.dramelix.omoma

import java.net.URI

/**
 * The one setting that points the app's servers at this machine: when the system property
 * omoma.server names a server (for example http://127.0.0.1:8765), a URL keeps its path and query
 * but takes that scheme, host and port. Unset, the URL stays as written.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("omoma.server")?.trimEnd('/') ?: return url
    val uri = URI(url)
    return server + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
}
