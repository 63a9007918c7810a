package com.ixvolin.taskedin.testing

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import standin.backend.BackendStandIn

/**
 * Starts the backend stand-in and routes the app's fixed backend host to it by JVM settings only:
 * the default ProxySelector sends that host to a local proxy, which passes plain HTTP on to the
 * stand-in and answers HTTPS CONNECTs with a certificate for that host made here at start (and
 * trusted through javax.net.ssl.trustStore). Start it before the app builds its OkHttpClient.
 */
object Backend {
    const val HOST = "backend.example"
    private const val PASS = "standin"
    private var proxy: ServerSocket? = null
    @Volatile private var port = 0

    private val tls: SSLContext by lazy {
        val dir = Files.createTempDirectory("standin-tls").toFile()
        val keys = File(dir, "server.p12")
        val cert = File(dir, "server.cer")
        val trust = File(dir, "trust.p12")
        keytool("-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST", "-keystore", "$keys", "-storetype", "PKCS12",
            "-storepass", PASS, "-keypass", PASS)
        keytool("-exportcert", "-alias", HOST, "-keystore", "$keys", "-storepass", PASS, "-file", "$cert")
        keytool("-importcert", "-noprompt", "-alias", HOST, "-file", "$cert", "-keystore", "$trust",
            "-storetype", "PKCS12", "-storepass", PASS)
        System.setProperty("javax.net.ssl.trustStore", "$trust")
        System.setProperty("javax.net.ssl.trustStorePassword", PASS)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASS.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASS.toCharArray()) }
        SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private fun keytool(vararg args: String) {
        val tool = File(System.getProperty("java.home"), "bin/keytool").path
        val p = ProcessBuilder(tool, *args).redirectErrorStream(true).start()
        val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
        check(p.waitFor() == 0) { "keytool ${args.first()} failed: $out" }
    }

    /** Starts the stand-in (with empty data) and the routing; returns the stand-in's port. */
    @Synchronized
    fun start(): Int {
        val context = tls
        port = BackendStandIn.start(0)
        if (proxy == null) {
            val loopback = InetAddress.getLoopbackAddress()
            val server = ServerSocket(0, 50, loopback)
            proxy = server
            thread(isDaemon = true, name = "backend-proxy") {
                while (!server.isClosed) {
                    val client = runCatching { server.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) { runCatching { serve(client, context, loopback) } }
                }
            }
            val address = InetSocketAddress(loopback, server.localPort)
            val fallback = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host == HOST) listOf(Proxy(Proxy.Type.HTTP, address))
                    else fallback?.select(uri) ?: listOf(Proxy.NO_PROXY)

                override fun connectFailed(uri: URI?, sa: SocketAddress?, e: java.io.IOException?) {}
            })
        }
        return port
    }

    /** Stops the stand-in, dropping its data; the routing stays for the next start. */
    fun stop() = BackendStandIn.stop()

    private fun serve(client: Socket, context: SSLContext, loopback: InetAddress) {
        val input = client.getInputStream()
        val head = readHead(input)
        val standIn = Socket(loopback, port)
        if (head.startsWith("CONNECT ")) {
            client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
            val ssl = context.socketFactory.createSocket(client, HOST, 443, true) as SSLSocket
            ssl.useClientMode = false
            pipe(ssl.inputStream, standIn.getOutputStream(), standIn)
            pipe(standIn.getInputStream(), ssl.outputStream, ssl)
        } else {
            standIn.getOutputStream().write(head.toByteArray(Charsets.ISO_8859_1))
            pipe(input, standIn.getOutputStream(), standIn)
            pipe(standIn.getInputStream(), client.getOutputStream(), client)
        }
    }

    private fun readHead(input: InputStream): String {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) break
            head.append(b.toChar())
        }
        return head.toString()
    }

    private fun pipe(from: InputStream, to: OutputStream, closing: Socket) = thread(isDaemon = true) {
        runCatching { from.copyTo(to) }
        runCatching { closing.close() }
    }
}
