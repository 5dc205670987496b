// Runs inside Maven (gmavenplus, generate-sources, after test-scope resolution). 0) src/main/java less the files that
// the property excluded.sources of pom.xml keeps out is copied to target/generated-sources/main-in, the compile root. 1) each resolved type=aar artifact:
// unpack once to target/android/aars, point the artifact at its classes.jar (+libs/*.jar merged) and mark it
// addedToClasspath -> it lands on kotlinc/javac/surefire classpaths. 2) aapt: R.java (app + every package whose R the
// AAR bytecode references) + resources.ap_. 3) com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.util.zip.*

def prop = { String k -> session.userProperties[k] ?: project.properties[k] }   // -Dk=v overrides the pom
def base = project.basedir, target = new File(project.build.directory), work = new File(target, 'android')
def fw = new File(prop('android.frameworkRes') ?: '/usr/share/android-framework-res/framework-res.apk')
def appPkg = prop('android.app.package'), manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res'), assets = new File(base, 'src/main/assets'), apk = new File(work, 'resources.ap_')
def rDir = new File(target, 'generated-sources/android-r'), cfgDir = new File(target, 'generated-test-resources/android')
if (!fw.file) throw new IllegalStateException("missing ${fw}: apt-get install aapt android-framework-res")
work.mkdirs()
// 0) the files kept out (one path a line, relative to src/main/java; a path ending in / keeps out a folder)
def mainSrc = new File(base, 'src/main/java'), mainIn = new File(target, 'generated-sources/main-in')
def excluded = (prop('excluded.sources') ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
def kept = { String rel -> !excluded.any { e -> rel == e || (e.endsWith('/') && rel.startsWith(e)) } }
mainIn.deleteDir(); mainIn.mkdirs()
int keptCount = 0
mainSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = mainSrc.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (!kept(rel)) return
    def t = new File(mainIn, rel); t.parentFile.mkdirs(); t.bytes = f.bytes; t.lastModified = f.lastModified(); keptCount++
}
project.compileSourceRoots.remove(mainSrc.path); project.compileSourceRoots.remove(mainSrc.absolutePath)
project.addCompileSourceRoot(mainIn.path)
log.info("sources: ${keptCount} files of src/main/java in the build, ${excluded.size()} entries kept out")
def run = { List cmd ->
    def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start(); def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("failed: ${cmd.join(' ')}\n${out}"); out
}
// android: attrs known to the -I framework-res (Debian's is API 29); newer ones are stripped from library res
def fwAttrsFile = new File(work, 'framework-attrs.txt')
if (!fwAttrsFile.file) fwAttrsFile.text = run(['aapt', 'dump', 'resources', fw]).readLines()
        .collect { (it =~ /spec resource 0x\w+ android:attr\/(\w+)/).with { m -> m.find() ? m.group(1) : null } }
        .findAll().toSet().join('\n')
def fwAttrs = fwAttrsFile.readLines() as Set
// aapt v1 vs aapt2-era res: <id name=x/> -> <item type="id">; unknown android:attrs removed (aliases recorded)
def sanitize = { File res, List aliases ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        def s = f.getText('UTF-8'), o = s
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/(?s)<declare-styleable name="(\w+)"\s*>(.*?)<\/declare-styleable>/) { all, sty, body ->
            "<declare-styleable name=\"${sty}\">" + body.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { a, attr ->
                if (attr in fwAttrs) return a
                aliases << "${sty}_android_${attr}=${sty}_${attr}"; '' } + '</declare-styleable>'
        }
        s = s.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { a, attr -> attr in fwAttrs ? a : '' }
        if (s != o) f.setText(s, 'UTF-8')
    }
}
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true
def resDirs = [], rPkgs = new TreeSet(), aliases = new TreeSet()
(prop('android.extraRPackages') ?: '').split(',')*.trim().findAll().each { rPkgs << it }
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def d = new File(work, "aars/${a.groupId}_${a.artifactId}_${a.version}"), cj = new File(d, 'classes.jar')
    if (!new File(d, '.done').file) {
        d.deleteDir(); d.mkdirs()
        new ZipFile(a.file).withCloseable { z -> z.entries().each { e ->
            def n = e.name
            if (e.directory || !(n in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || n.startsWith('res/') || n ==~ /libs\/[^\/]+\.jar/)) return
            def f = new File(d, n); f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) }
        } }
        if (!cj.file) new ZipOutputStream(new FileOutputStream(cj)).close()
        def libs = new File(d, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
        if (libs) {   // AAR-internal jars (emoji2's repackaged.jar): merge into classes.jar
            def merged = new File(d, 'merged.jar'), seen = new HashSet()
            new ZipOutputStream(new FileOutputStream(merged)).withCloseable { zo -> ([cj] + libs).each { j ->
                new ZipFile(j).withCloseable { z -> z.entries().each { e ->
                    if (e.directory || e.name == 'META-INF/MANIFEST.MF' || !seen.add(e.name)) return
                    zo.putNextEntry(new ZipEntry(e.name)); zo << z.getInputStream(e); zo.closeEntry() } } } }
            cj.delete(); merged.renameTo(cj)
        }
        def al = [], refs = new TreeSet()
        if (new File(d, 'res').directory) sanitize(new File(d, 'res'), al)
        new ZipFile(cj).withCloseable { z -> z.entries().findAll { it.name.endsWith('.class') }.each { e ->
            def m = new String(z.getInputStream(e).bytes, 'ISO-8859-1') =~ /([a-z][\w\/]*)\/R\$[a-z]+/
            while (m.find()) refs << m.group(1).replace('/', '.') } }
        refs.remove('android')
        new File(d, 'rrefs.txt').text = refs.join('\n'); new File(d, 'aliases.txt').text = al.join('\n')
        new File(d, '.done').text = a.file.path
    }
    a.file = cj; a.artifactHandler = jarHandler
    if (new File(d, 'res').directory) resDirs << new File(d, 'res')
    rPkgs.addAll(new File(d, 'rrefs.txt').readLines().findAll()); aliases.addAll(new File(d, 'aliases.txt').readLines().findAll())
}
rDir.deleteDir(); rDir.mkdirs(); rPkgs.remove(appPkg)
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', fw, '-J', rDir, '-F', apk]
if (appRes.directory) cmd += ['-S', appRes]          // first -S wins: app res overrides libraries
resDirs.each { cmd += ['-S', it] }
if (assets.directory) cmd += ['-A', assets]
if (rPkgs) cmd += ['--extra-packages', rPkgs.join(':')]
run(cmd)
// re-add styleable index fields of stripped attrs (e.g. core's ColorStateListItem_android_lStar) as the local attr's index
if (aliases) rDir.eachFileRecurse { f ->
    if (f.name != 'R.java') return
    def s = f.text
    aliases.each { al -> def (n, v) = al.split('='); def m = s =~ /public static final int ${v}\s*=\s*(\d+);/
        if (m.find() && !s.contains(" int ${n} =")) s = s.replaceFirst(/(public static final class styleable \{)/, "\$1\n        public static final int ${n} = ${m.group(1)};") }
    f.text = s
}
project.addCompileSourceRoot(rDir.path)
def cfg = new File(cfgDir, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def p = new Properties()
p.putAll([android_merged_manifest: manifest.absolutePath, android_resource_apk: apk.absolutePath,
          android_merged_assets: assets.absolutePath, android_custom_package: appPkg])
cfg.withWriter { p.store(it, null) }
if (!project.testResources.any { it.directory == cfgDir.path }) project.addTestResource(new Resource(directory: cfgDir.path))
log.info("android: ${resDirs.size()} AAR res dirs; R packages ${rPkgs + [appPkg]}")
