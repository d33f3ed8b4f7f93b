package com.privovio.loginlibrary

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The library's code looks its views, layouts and strings up through com.privovio.WuCaiShen.R,
 * while the R$ classes of this package keep the first commit's numbers: both must name the same
 * resource, so every pinned entry has to carry the first commit's value.
 */
class LoginResourceIdsTest {

    private val pinned: Set<String> = Regex("type=\"(\\w+)\" name=\"([\\w.]+)\"")
        .findAll(java.io.File("src/main/res/values/login_public.xml").readText())
        .map { "${it.groupValues[1]}/${it.groupValues[2]}" }.toSet()

    private fun assertSameValues(original: Class<*>, generated: Class<*>): Int {
        var compared = 0
        for (field in original.declaredFields) {
            if (field.type != Int::class.javaPrimitiveType) continue
            if ("${generated.simpleName}/${field.name}" !in pinned) continue
            val twin = runCatching { generated.getField(field.name) }.getOrNull() ?: continue
            assertEquals("${original.simpleName}.${field.name}", field.getInt(null), twin.getInt(null))
            compared++
        }
        return compared
    }

    @Test
    fun pinnedIdsLayoutsAndStringsKeepTheFirstCommitValues() {
        assertTrue(assertSameValues(Class.forName("com.privovio.loginlibrary.R\$id"), com.privovio.WuCaiShen.R.id::class.java) >= 97)
        assertTrue(assertSameValues(Class.forName("com.privovio.loginlibrary.R\$layout"), com.privovio.WuCaiShen.R.layout::class.java) >= 16)
        assertTrue(assertSameValues(Class.forName("com.privovio.loginlibrary.R\$string"), com.privovio.WuCaiShen.R.string::class.java) >= 49)
    }
}
