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
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread
import standin.backend.BackendStandIn

/**
 * Starts the backend stand-in and routes the app's fixed backend host, the chat's media host
 * (its links /Uploads/Chat/<name>, which the stand-in serves) and the host of the avatars' links
 * (the remote mappers' app.example + the stand-in's /Files/<name>), to it by JVM settings only:
 * the default ProxySelector sends those hosts to a local proxy, which passes plain HTTP on to the
 * stand-in and answers HTTPS CONNECTs with a certificate for those hosts made here at start (and
 * trusted through javax.net.ssl.trustStore, and by HttpsURLConnection's default socket factory, as
 * its default context here, Conscrypt's, reads only the JDK's own CA certificates). Start it before
 * the app builds its OkHttpClient. These JVM settings are made at each start: a test in another
 * Robolectric sandbox (another graphics mode) has its own copy of this object, stand-in and proxy.
 */
object Backend {
    const val HOST = "backend.example"
    /** The chat's fixed base URL's host (ConfigureChat), where its media links point. */
    const val CHAT_HOST = "chat.example"
    /** The host that the remote mappers put before the image paths the backend hands out. */
    const val MEDIA_HOST = "app.example"
    private val hosts = setOf(HOST, CHAT_HOST, MEDIA_HOST)
    private const val PASS = "standin"
    private var proxy: ServerSocket? = null
    @Volatile private var port = 0

    /** The proxy's TLS context, and the JVM settings that trust it. */
    private class Tls(val server: SSLContext, val trustStore: File, val client: SSLSocketFactory)

    private val tls: Tls by lazy {
        val dir = Files.createTempDirectory("standin-tls").toFile()
        val keys = File(dir, "server.p12")
        val cert = File(dir, "server.cer")
        val trust = File(dir, "trust.p12")
        keytool("-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST,dns:$CHAT_HOST,dns:$MEDIA_HOST", "-keystore", "$keys", "-storetype", "PKCS12",
            "-storepass", PASS, "-keypass", PASS)
        keytool("-exportcert", "-alias", HOST, "-keystore", "$keys", "-storepass", PASS, "-file", "$cert")
        keytool("-importcert", "-noprompt", "-alias", HOST, "-file", "$cert", "-keystore", "$trust",
            "-storetype", "PKCS12", "-storepass", PASS)
        val trusted = KeyStore.getInstance("PKCS12").apply { trust.inputStream().use { load(it, PASS.toCharArray()) } }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASS.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASS.toCharArray()) }
        Tls(SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }, trust,
            SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }.socketFactory)
    }

    private var routing: ProxySelector? = null

    private fun keytool(vararg args: String) {
        val tool = File(System.getProperty("java.home"), "bin/keytool").path
        val p = ProcessBuilder(tool, *args).redirectErrorStream(true).start()
        val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
        check(p.waitFor() == 0) { "keytool ${args.first()} failed: $out" }
    }

    /** Starts the stand-in (with empty data) and the routing; returns the stand-in's port. */
    @Synchronized
    fun start(): Int {
        val context = tls.server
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
            routing = object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host in hosts) listOf(Proxy(Proxy.Type.HTTP, address))
                    else fallback?.select(uri) ?: listOf(Proxy.NO_PROXY)

                override fun connectFailed(uri: URI?, sa: SocketAddress?, e: java.io.IOException?) {}
            }
        }
        ProxySelector.setDefault(routing)
        System.setProperty("javax.net.ssl.trustStore", "${tls.trustStore}")
        System.setProperty("javax.net.ssl.trustStorePassword", PASS)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.client)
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
