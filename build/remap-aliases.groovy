// Renames the alias stand-ins of build/aliases.txt to the library classes they name, in every class
// file the compile wrote (target/classes), and deletes the stand-ins' own class files.
//
// Why: Java has no type alias. A decompiled file that says `oj.a0_2 unit = oj.a0_2.a` or implements
// `bk.a_2` must compile against a class of that name, but at run time its values have to be the
// library's own (kotlin.Unit, kotlin.jvm.functions.Function0), or they fail when they cross into
// library code. Compiling against a declaration and renaming it in the bytecode gives both.
// A member line (`owner#name` or `owner#name(desc)`) renames that member too, also where a project
// class inherits it (an override, or a call through the subclass).
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.Opcodes
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def classes = new File(project.build.outputDirectory)
def types = [:]            // alias internal name -> library internal name
def members = [:]          // "owner.name" or "owner.name(desc)" -> new name
new File(project.basedir, 'build/aliases.txt').eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith('#')) return
    def (from, to) = line.split('=', 2).collect { it.trim() }
    if (from.contains('#')) {
        def (owner, member) = from.split('#', 2)
        members[owner.replace('.', '/') + '.' + member] = to
    } else {
        types[from.replace('.', '/')] = to.replace('.', '/')
    }
}

// the project's own class hierarchy, to find the members a class inherits from an alias
def files = []
classes.eachFileRecurse { if (it.name.endsWith('.class')) files << it }
def supers = [:]
files.each { f ->
    def r = new ClassReader(f.bytes)
    supers[r.className] = ([r.superName] + (r.interfaces as List)).findAll { it }
}
def ancestry = { String owner ->
    def seen = new LinkedHashSet<String>(), todo = [owner]
    while (todo) { def c = todo.pop(); if (seen.add(c)) todo.addAll(supers[c] ?: []) }
    seen
}
def memberName = { String owner, String name, String desc ->
    for (c in ancestry(owner)) {
        def n = members["$c.$name$desc".toString()] ?: members["$c.$name".toString()]
        if (n != null) return n
    }
    name
}
def remapper = new Remapper() {
    String map(String internalName) { types[internalName] ?: internalName }
    String mapMethodName(String owner, String name, String desc) { memberName(owner, name, desc) }
    String mapFieldName(String owner, String name, String desc) { memberName(owner, name, '') }
}
def aliases = types.keySet()
int rewritten = 0, dropped = 0
files.each { f ->
    def name = f.path.substring(classes.path.length() + 1) - '.class'
    if (name in aliases) { f.delete(); dropped++; return }
    def bytes = f.bytes
    def text = new String(bytes, 'ISO-8859-1')
    if (!aliases.any { text.contains(it) }) return
    def writer = new ClassWriter(0)
    // a class that named both an alias and its library class must list that interface once
    def dedupe = new ClassVisitor(Opcodes.ASM9, writer) {
        void visit(int version, int access, String n, String sig, String sup, String[] ifaces) {
            super.visit(version, access, n, sig, sup, ifaces == null ? null : (ifaces as List).unique() as String[])
        }
    }
    new ClassReader(bytes).accept(new ClassRemapper(dedupe, remapper), 0)
    f.bytes = writer.toByteArray()
    rewritten++
}
log.info("[remap-aliases] ${aliases.size()} alias classes: rewrote ${rewritten} class files, dropped ${dropped}")
