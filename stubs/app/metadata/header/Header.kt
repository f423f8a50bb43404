// Stand in for kotlin-reflect's class header reader under the re-homed names MultiAdapter (the
// @Metadata annotation visitor) fills: MetadataHeaderReader (kind "k", metadata version "mv", extra
// string "xs", extra int "xi", and the d1/d2 string arrays), MetadataKind (the header kinds by the id
// @Metadata.k gives them: 1 class, 2 file facade, 3 synthetic class, 4 multi-file facade, 5
// multi-file class part) and MetadataArrayVisitor (collects a d1 (id 0) or d2 (id 1) array and
// hands it to the annotation visitor it came from, under its name).
package app.metadata.header

import app.metadata.ArgumentVisitor
import app.metadata.ArrayArgumentVisitor
import app.metadata.names.SymbolName

enum class MetadataKind(val id: Int) {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    companion object {
        @JvmField
        val byId: Map<Int, MetadataKind> = entries.associateBy { it.id }
    }
}

class MetadataHeaderReader {
    @JvmField
    var kind: MetadataKind? = null

    @JvmField
    var metadataVersion: IntArray? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int = 0
}

class MetadataArrayVisitor(private val owner: ArgumentVisitor, private val id: Int) : ArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun visitEnd() {
        owner.visit(SymbolName(if (id == 0) "d1" else "d2"), values.toTypedArray())
    }
}
