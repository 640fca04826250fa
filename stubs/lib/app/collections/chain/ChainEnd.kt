// Stand-in: kotlinx.collections.immutable EndOfChain.
package app.collections.chain

object ChainEnd
