/*
 * Runs a fresh stub HTTP server for each test on a port the system picks, serving files from a new
 * temporary directory. It publishes the server's address through the omoma.server system property
 * until the test ends.
 */
package com.dramelix.omoma

import com.sun.net.httpserver.HttpServer
import omoma.stubs.StubServer
import org.junit.rules.ExternalResource
import java.nio.file.Files
import java.nio.file.Path

/** Starts the stub server (stubs/server) on a free port for one test and points the app at it. */
class StubServerRule : ExternalResource() {
    lateinit var dir: Path
    private lateinit var server: HttpServer

    override fun before() {
        dir = Files.createTempDirectory("omoma-stub")
        server = StubServer.start(0, dir)
        System.setProperty("omoma.server", "http://127.0.0.1:${server.address.port}")
    }

    override fun after() {
        server.stop(0)
        System.clearProperty("omoma.server")
    }

    fun serve(name: String, content: String) {
        // Writing again under the same name replaces the earlier content.
        Files.writeString(dir.resolve(name), content)
    }

    fun statsRequests(): List<String> =
        dir.resolve(StubServer.STATS_LOG).let { if (Files.exists(it)) Files.readAllLines(it) else emptyList() }

    fun stop() = server.stop(0)
}
