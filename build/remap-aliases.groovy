// Renames the alias stand-ins listed in build/aliases/*.txt to the library classes they name, in every class
// file the compile wrote (target/classes), and deletes the stand-ins' own class files.
//
// Why: Java has no type alias. A decompiled file that says `oj.a0_2 unit = oj.a0_2.a` or implements
// `bk.a_2` must compile against a class of that name, but at run time its values have to be the
// library's own (kotlin.Unit, kotlin.jvm.functions.Function0), or they fail when they cross into
// library code. Compiling against a declaration and renaming it in the bytecode gives both.
// A member line (`owner#name` or `owner#name(desc)`) renames that member too, also where a project
// class inherits it (an override, or a call through the subclass); where its right side is
// `Class.method`, calls of that member go to that static method instead, the receiver first (for a
// member that the library has in another form); a static member of the alias goes to it with the
// same arguments, and `owner#<init>(desc)` turns `new owner(args)` into that call (a value class's
// constructor). A field line (`owner#field`, or `owner#field:set` for a write) with such a right side
// turns reads (writes) of that field into that call (an inherited field's receiver typed as the alias
// that declares it); a static field read becomes a call without arguments, a static write one with the value.
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def classes = new File(project.build.outputDirectory)
def types = [:]            // alias internal name -> library internal name
def members = [:]          // "owner.name" or "owner.name(desc)" -> new name
def redirects = [:]        // "owner.name(desc)" -> "pkg/Class.method"
new File(project.basedir, 'build/aliases').listFiles().findAll { it.name.endsWith('.txt') }.sort().each { it.eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith('#')) return
    def (from, to) = line.split('=', 2).collect { it.trim() }
    if (from.contains('#')) {
        def (owner, member) = from.split('#', 2)
        def key = owner.replace('.', '/') + '.' + member
        if (to.contains('.')) redirects[key] = to.substring(0, to.lastIndexOf('.')).replace('.', '/') + to.substring(to.lastIndexOf('.'))
        else members[key] = to
    } else {
        types[from.replace('.', '/')] = to.replace('.', '/')
    }
} }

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
def redirectOf = { String owner, String name, String desc ->
    for (c in ancestry(owner)) {
        def t = redirects["$c.$name$desc".toString()]
        if (t != null) return t
    }
    null
}
// an alias declared as a class for a library interface: its calls become interface calls
def loader = new URLClassLoader(project.compileClasspathElements.collect { new File(it).toURI().toURL() } as URL[], (ClassLoader) null)
def interfaces = types.values().findAll { t ->
    def s = loader.getResourceAsStream(t + '.class')
    s != null && s.withCloseable { (new ClassReader(it).access & Opcodes.ACC_INTERFACE) != 0 }
} as Set
def remapper = new Remapper() {
    String map(String internalName) { types[internalName] ?: internalName }
    String mapMethodName(String owner, String name, String desc) { memberName(owner, name, desc) }
    String mapFieldName(String owner, String name, String desc) { memberName(owner, name, '') }
}
def aliases = types.keySet()
// a constructor sent to a static method drops its NEW and DUP: where a branch sits among the
// arguments (a frame between the NEW and its constructor call), the stack-map frames still name the
// dropped NEW, so such a class is written again with its frames computed (common super classes read from the class files, aliases as their library class)
def superOf = { String n ->
    def s = loader.getResourceAsStream(n + '.class') ?: ClassLoader.getSystemResourceAsStream(n + '.class')
    if (s == null) return null
    s.withCloseable { def r = new ClassReader(it); [super: r.superName ? (types[r.superName] ?: r.superName) : null, itf: (r.access & Opcodes.ACC_INTERFACE) != 0] }
}
def commonSuper = { String a, String b ->
    def chain = { String n -> def l = []; def seen = 0; while (n != null && seen++ < 64) { l << n; n = superOf(n)?.super }; l }
    if (superOf(a)?.itf || superOf(b)?.itf) return 'java/lang/Object'
    def as_ = chain(a)
    chain(b).find { it in as_ } ?: 'java/lang/Object'
}
def rewrite
rewrite = { byte[] bytes, boolean computeFrames ->
    def state = [framesStale: false]
    def writer = computeFrames ? new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
        protected String getCommonSuperClass(String a, String b) { commonSuper(a, b) }
    } : new ClassWriter(0)
    // a class that named both an alias and its library class must list that interface once
    def dedupe = new ClassVisitor(Opcodes.ASM9, writer) {
        void visit(int version, int access, String n, String sig, String sup, String[] ifaces) {
            super.visit(version, access, n, sig, sup, ifaces == null ? null : (ifaces as List).unique() as String[])
        }
    }
    def redirecting = new ClassVisitor(Opcodes.ASM9, new ClassRemapper(dedupe, remapper)) {
        MethodVisitor visitMethod(int access, String n, String d, String sig, String[] ex) {
            new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, n, d, sig, ex)) {
                boolean skipDup = false
                int pending = 0     // dropped NEWs whose constructor call is still ahead
                void visitTypeInsn(int op, String type) {
                    skipDup = op == Opcodes.NEW && redirects.keySet().any { it.startsWith(type + '.<init>(') }
                    if (skipDup) pending++
                    else super.visitTypeInsn(op, type)
                }
                void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
                    if (pending > 0) state.framesStale = true
                    super.visitFrame(type, nLocal, local, nStack, stack)
                }
                void visitInsn(int op) {
                    if (skipDup && op == Opcodes.DUP) { skipDup = false; return }
                    skipDup = false
                    super.visitInsn(op)
                }
                void visitMethodInsn(int op, String owner, String member, String desc, boolean itf) {
                    skipDup = false
                    def t = (op == Opcodes.INVOKEVIRTUAL || op == Opcodes.INVOKEINTERFACE || op == Opcodes.INVOKESTATIC) ? redirectOf(owner, member, desc)
                            : (op == Opcodes.INVOKESPECIAL && member == '<init>') ? redirects["$owner.$member$desc".toString()] : null
                    if (t != null && op != Opcodes.INVOKEVIRTUAL && op != Opcodes.INVOKEINTERFACE) {
                        if (member == '<init>') pending--
                        def dot = t.lastIndexOf('.')
                        def target = member == '<init>' ? '(' + desc.substring(1, desc.indexOf(')')) + ")L$owner;" : desc
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, t.substring(0, dot), t.substring(dot + 1), target, false)
                        return
                    }
                    if (t == null) {
                        if (op == Opcodes.INVOKEVIRTUAL && types[owner] in interfaces) { op = Opcodes.INVOKEINTERFACE; itf = true }
                        super.visitMethodInsn(op, owner, member, desc, itf); return
                    }
                    def dot = t.lastIndexOf('.')
                    super.visitMethodInsn(Opcodes.INVOKESTATIC, t.substring(0, dot), t.substring(dot + 1), "(L$owner;" + desc.substring(1), false)
                }
                void visitFieldInsn(int op, String owner, String field, String desc) {
                    skipDup = false
                    def set = op == Opcodes.PUTFIELD || op == Opcodes.PUTSTATIC
                    def key = field + (set ? ':set' : '')
                    def t = (op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC || set) ? redirectOf(owner, key, '') : null
                    if (t == null) { super.visitFieldInsn(op, owner, field, desc); return }
                    // an inherited field is passed as the alias that declares it (the bridge's parameter type)
                    def holder = ancestry(owner).find { redirects["$it.$key".toString()] != null } ?: owner
                    def dot = t.lastIndexOf('.')
                    def target = op == Opcodes.GETSTATIC ? "()$desc" : op == Opcodes.PUTSTATIC ? "($desc)V" : set ? "(L$holder;$desc)V" : "(L$holder;)$desc"
                    super.visitMethodInsn(Opcodes.INVOKESTATIC, t.substring(0, dot), t.substring(dot + 1), target, false)
                }
            }
        }
    }
    new ClassReader(bytes).accept(redirecting, 0)
    state.framesStale && !computeFrames ? rewrite(bytes, true) : writer.toByteArray()
}
int rewritten = 0, dropped = 0
// a class that reaches an alias member only through a project subclass names the subclass, not the alias
def named = aliases + supers.keySet().findAll { c -> ancestry(c).any { it in aliases } }
files.each { f ->
    def name = f.path.substring(classes.path.length() + 1) - '.class'
    if (name in aliases) { f.delete(); dropped++; return }
    def bytes = f.bytes
    def text = new String(bytes, 'ISO-8859-1')
    if (!named.any { text.contains(it) }) return
    f.bytes = rewrite(bytes, false)
    rewritten++
}
log.info("[remap-aliases] ${aliases.size()} alias classes: rewrote ${rewritten} class files, dropped ${dropped}")
// an alias whose target is neither a library class nor one this compile wrote would fail only at run time
def missing = types.values().toSet().findAll { t ->
    !new File(classes, t + '.class').exists() && loader.getResource(t + '.class') == null && ClassLoader.getSystemResource(t + '.class') == null
}
if (missing) throw new IllegalStateException("[remap-aliases] alias targets missing: ${missing.sort().join(', ')}")
