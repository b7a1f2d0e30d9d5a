package com.telmezo.loader.data.api.net

import java.io.FilterOutputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory

/**
 * Makes plain sockets whose first write (a TLS ClientHello) goes out in pieces of [fragmentSize]
 * bytes, each flushed on its own with Nagle off; later writes pass unchanged.
 */
class FragmentedSocketFactory @JvmOverloads constructor(private val fragmentSize: Int = 64) : SocketFactory() {

    override fun createSocket(): Socket = FragmentedSocket(fragmentSize).apply { tcpNoDelay = true }

    override fun createSocket(host: String, port: Int): Socket =
        createSocket().apply { connect(InetSocketAddress(host, port)) }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        createSocket().apply { bind(InetSocketAddress(localHost, localPort)); connect(InetSocketAddress(host, port)) }

    override fun createSocket(host: InetAddress, port: Int): Socket =
        createSocket().apply { connect(InetSocketAddress(host, port)) }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        createSocket().apply { bind(InetSocketAddress(localAddress, localPort)); connect(InetSocketAddress(address, port)) }

    private class FragmentedSocket(private val fragmentSize: Int) : Socket() {
        private val output by lazy { FirstWriteFragments(super.getOutputStream(), fragmentSize) }

        override fun getOutputStream(): OutputStream = output
    }

    private class FirstWriteFragments(out: OutputStream, private val fragmentSize: Int) : FilterOutputStream(out) {
        private var first = true

        override fun write(b: ByteArray, off: Int, len: Int) {
            if (!first) return out.write(b, off, len)
            first = false
            for (start in off until off + len step fragmentSize) {
                out.write(b, start, minOf(fragmentSize, off + len - start))
                out.flush()
            }
        }
    }
}
