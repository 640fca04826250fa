package app.installer

/** Stand-in: Compose PointerInputChange, which is k1.m_2. */
typealias PointerChange = k1.m_2
