// Resolves Android (AAR) dependencies Gradle-style and puts them on Maven's class paths.
//
// Why: androidx POMs (a) declare AAR dependencies without <type>aar</type>, so Maven looks for a
// .jar that does not exist, (b) use hard version ranges like [2.6.1] that Maven refuses to
// reconcile, and (c) Maven never puts an .aar on a class path anyway.
//
// What: runs inside gmavenplus:execute (which needs TEST resolution, so Maven has already resolved
// the ordinary <dependencies> by now and will not resolve again for this project in this build).
//   1. collects the graph of the coordinates in ${android.deps} / ${android.testDeps} with the
//      Maven resolver, without Maven's conflict resolution; the highest version of each module wins
//      (versions from ${android.boms} and <dependencyManagement> are enforced as managed versions);
//   2. downloads each node, trying .jar then .aar (or the reverse for type aar);
//   3. unpacks every AAR (also AARs Maven itself resolved, e.g. androidx.test:monitor from
//      Robolectric) into target/aar/<group>/<artifact>-<version>/ and adds its classes.jar (and
//      libs/*.jar) to the project's resolved artifacts as a class-path jar with scope compile (main graph) or test;
//   4. sets ${aar.resArgs} ("-S dir ..." for every AAR with resources) and ${aar.extraPackages}
//      (the packages whose R classes aapt must generate) for the aapt step that follows.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

def say = { String s -> log.info("[android-deps] " + s) }
def system = session.container.lookup(RepositorySystem)
def repos = project.remoteProjectRepositories
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.setDependencyGraphTransformer(null)   // keep all versions; we pick the highest below (like Gradle)
// Maven ignores missing POMs of transitive dependencies; a repository that lacks some androidx
// versions must fail loudly here instead of yielding a silently truncated graph
// (-Dandroid.lenient=true: skip and list them instead, e.g. to list what the repository lacks)
def lenient = Boolean.parseBoolean(session.userProperties.getProperty('android.lenient', 'false'))
def policy = lenient ? org.eclipse.aether.resolution.ArtifactDescriptorPolicy.IGNORE_MISSING : org.eclipse.aether.resolution.ArtifactDescriptorPolicy.STRICT
rs.setArtifactDescriptorPolicy({ sess, req -> policy } as org.eclipse.aether.resolution.ArtifactDescriptorPolicy)

def coords = { String prop -> (project.properties.getProperty(prop) ?: '').split(/[\s,]+/).findAll { it && !it.startsWith('#') } }
def key = { a -> "${a.groupId}:${a.artifactId}:${a.classifier ?: ''}".toString() }

// managed versions: ${android.managed} (first wins), imported BOMs, the pom's own <dependencyManagement>
def managed = []
(project.properties.getProperty('android.managed') ?: '').split(/\s+/).findAll { it }.each { c ->
    def p = c.split(':')
    p[1].split(',').each { a ->
        [a, a + '-android'].each { m -> managed << new Dependency(new DefaultArtifact(p[0], m, '', 'jar', p[2]), 'compile') }
    }
}
coords('android.boms').each { c ->
    def p = c.split(':')
    def req = new ArtifactDescriptorRequest(new DefaultArtifact(p[0], p[1], 'pom', p[2]), repos, null)
    managed.addAll(system.readArtifactDescriptor(rs, req).managedDependencies)
}
project.dependencyManagement?.dependencies?.each { d ->
    managed << new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', d.type == 'aar' ? 'aar' : 'jar', d.version), d.scope ?: 'compile')
}
def managedVersion = managed.collectEntries { [("${it.artifact.groupId}:${it.artifact.artifactId}".toString()): it.artifact.version] }

def rootDeps = { List<String> cs ->
    cs.collect { c ->
        def parts = c.split(/\|/)       // g:a[:version][@aar][|exclGroup:exclArtifact...]
        def excl = parts.drop(1).collect { def e = it.split(':'); new org.eclipse.aether.graph.Exclusion(e[0], e[1], '*', '*') }
        def p = parts[0].split(':')
        def ext = 'jar'
        if (p[-1].endsWith('@aar')) { p[-1] = p[-1] - '@aar'; ext = 'aar' }
        def v = p.size() > 2 ? p[2] : managedVersion["${p[0]}:${p[1]}".toString()]
        if (!v) throw new IllegalStateException("no version for $c (not in a BOM either)")
        new Dependency(new DefaultArtifact(p[0], p[1], '', ext, v), 'compile', false, excl)
    }
}

// walk the unreduced graph; highest version per group:artifact:classifier wins
def collect = { List<Dependency> roots ->
    if (roots.isEmpty()) return [:]
    def req = new CollectRequest(roots, managed, repos)
    def rootNode = system.collectDependencies(rs, req).root
    def best = [:]
    def seen = Collections.newSetFromMap(new IdentityHashMap())
    def stack = [rootNode]
    while (stack) {
        def n = stack.pop()
        if (!seen.add(n)) continue
        def d = n.dependency
        if (d != null && d.scope != 'system') {
            def k = key(d.artifact)
            def cur = best[k]
            if (cur == null || new ComparableVersion(d.artifact.version) > new ComparableVersion(cur.version)) best[k] = d.artifact
        }
        n.children.each { stack.push(it) }
    }
    best
}

// Gradle aligns whole library groups (e.g. every androidx.lifecycle module at one version) through
// its module metadata; emulate that for the groups in ${android.alignGroups}: re-collect with
// every seen module of such a group managed at the group's highest version, until stable.
def alignGroups = coords('android.alignGroups') as Set
// group=version entries: minimum version for an aligned group (e.g. when the repository lacks
// some modules at the version the graph would otherwise align to)
def groupPins = coords('android.groupVersions').collectEntries { def p = it.split('='); alignGroups << p[0]; [(p[0]): p[1]] }
def aligned = { List<Dependency> roots ->
    def extra = []
    def graph = collect(roots)
    for (int pass = 0; pass < 4; pass++) {
        def groupMax = new LinkedHashMap(groupPins)
        graph.values().findAll { it.groupId in alignGroups }.each { a ->
            def cur = groupMax[a.groupId]
            if (cur == null || new ComparableVersion(a.version) > new ComparableVersion(cur)) groupMax[a.groupId] = a.version
        }
        def stale = graph.values().findAll { it.groupId in alignGroups && it.version != groupMax[it.groupId] }
        if (!stale) break
        stale.each { a -> ['jar', 'aar'].each { ext -> extra << new Dependency(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, ext, groupMax[a.groupId]), 'compile') } }
        def saved = new ArrayList(managed)
        managed.addAll(0, extra)
        graph = collect(roots.collect { r -> r.artifact.groupId in alignGroups ? r.setArtifact(r.artifact.setVersion(groupMax[r.artifact.groupId])) : r })
        managed.clear(); managed.addAll(saved)
    }
    graph
}
def mainGraph = aligned(rootDeps(coords('android.deps')))
def testGraph = aligned(rootDeps(coords('android.deps') + coords('android.testDeps')))

def resolveFile = { a ->
    def exts = a.extension == 'aar' ? ['aar', 'jar'] : ['jar', 'aar']
    for (ext in exts) {
        try {
            def r = system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, ext, a.version), repos, null))
            def f = r.artifact.file
            // Kotlin-multiplatform root modules ship only common metadata in their .jar: not for a class path
            if (ext == 'jar' && new ZipFile(f).withCloseable { it.getEntry('META-INF/kotlin-project-structure-metadata.json') != null }) return null
            return f
        } catch (Exception ignored) { }
    }
    return null   // e.g. an androidx multiplatform root module: POM only, its -android/-jvm child carries the code
}

def outDir = new File(project.build.directory, 'aar')
def resDirs = []
def rPackages = new LinkedHashSet<String>()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setAddedToClasspath(true)
jarHandler.setLanguage('java')

def unpackAar = { File aar, String g, String a, String v ->
    def dir = new File(outDir, "$g/$a-$v")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().findAll { !it.directory && !it.name.startsWith('jni/') && it.name != 'lint.jar' }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { f.bytes = it.bytes }
            }
        }
        // Debian's aapt (v1, Android 10) knows the API 29 framework only and not aapt2's <id/> shorthand
        def resRoot = new File(dir, 'res')
        if (resRoot.isDirectory()) resRoot.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.getText('UTF-8')
                def t2 = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '').replaceAll(/(?s)<item name="android:lStar">.*?<\/item>/, '')
                          .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')   // aapt2-only shorthand
                if (t2 != t) f.setText(t2, 'UTF-8')
            }
        }
        stamp.text = ''
    }
    def res = new File(dir, 'res')
    // ${android.skipRes}: g:a whose resources Debian's aapt v1 cannot compile (aapt2-only syntax such
    // as <macro>); their classes stay on the class path but their R class and resources are missing
    def skipRes = "$g:$a".toString() in coords('android.skipRes')
    if (skipRes) say("not merging resources of $g:$a:$v (android.skipRes)")
    if (!skipRes && res.isDirectory() && res.list().length > 0) resDirs << res
    def manifest = new File(dir, 'AndroidManifest.xml')
    def rtxt = new File(dir, 'R.txt')
    if (!skipRes && manifest.exists() && rtxt.exists() && rtxt.length() > 0) {
        def m = manifest.getText('UTF-8') =~ /package="([^"]+)"/
        if (m.find()) rPackages << m.group(1)
    }
    def jars = [new File(dir, 'classes.jar')]
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { jars << it }
    jars.findAll { it.exists() }
}

def newArtifact = { String g, String a, String v, String classifier, String scope, File f ->
    def ma = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, jarHandler)
    ma.setFile(f); ma.setResolved(true)
    ma
}

// 1. AARs Maven resolved itself (e.g. androidx.test:monitor via Robolectric): swap in classes.jar
// Maven re-filters project.artifacts from the *resolved* set before every mojo (setArtifactFilter),
// so edits must go into that set: copy it (this mojo needs TEST scope, so it holds every scope)
// and hand it back with setResolvedArtifacts at the end.
def arts = new LinkedHashSet(project.artifacts)
def byKey = [:]
arts.toList().each { ma ->
    byKey["${ma.groupId}:${ma.artifactId}:${ma.classifier ?: ''}".toString()] = ma
    if (ma.type == 'aar' && ma.file?.name?.endsWith('.aar')) {
        def jars = unpackAar(ma.file, ma.groupId, ma.artifactId, ma.baseVersion)
        ma.setArtifactHandler(jarHandler)
        ma.setFile(jars[0])
        jars.drop(1).each { arts << newArtifact(ma.groupId, ma.artifactId, ma.baseVersion, 'aarlib-' + it.name - '.jar', ma.scope, it) }
    }
}

// 2. the Android graphs: add what Maven does not already have in an equal or newer version
int added = 0, skipped = 0
def missing = []
def addGraph = { Map graph, String scope ->
    graph.each { k, a ->
        def existing = byKey[k]
        if (existing != null) {
            if (new ComparableVersion(existing.baseVersion) >= new ComparableVersion(a.version)) {
                // a test-only artifact (e.g. Robolectric's Bouncy Castle) that main code needs too
                if (scope == 'compile' && existing.scope == 'test') existing.setScope('compile')
                return
            }
            arts.remove(existing)
        }
        def f = resolveFile(a)
        if (f == null) {
            skipped++
            missing << "${a.groupId}:${a.artifactId}:${a.version}"
            return
        }
        def jars = f.name.endsWith('.aar') ? unpackAar(f, a.groupId, a.artifactId, a.version) : [f]
        jars.eachWithIndex { jf, i ->
            def cl = i == 0 ? (a.classifier ?: null) : 'aarlib-' + (jf.name - '.jar')
            def ma = newArtifact(a.groupId, a.artifactId, a.version, cl, scope, jf)
            arts << ma
            if (i == 0) byKey[k] = ma
        }
        added++
    }
}
addGraph(mainGraph, 'compile')
addGraph(testGraph.findAll { k, v -> !mainGraph.containsKey(k) }, 'test')

project.setResolvedArtifacts(arts)
project.properties.setProperty('aar.resArgs', resDirs.collect { "-S ${it.absolutePath}" }.join(' '))
project.properties.setProperty('aar.extraPackages', rPackages.join(':'))
if (lenient) say("not resolvable (no jar/aar; KMP roots are expected here): " + missing)
say("added ${added} Android modules to the class path (${skipped} POM-only modules skipped); ${resDirs.size()} AARs with resources; R packages: ${rPackages.size()}")
