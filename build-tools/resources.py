#!/usr/bin/env python3
"""Compiles the app's Android resources with Debian's aapt, for the Maven build.

usage: resources.py <project dir> <target dir>

0. Unpacks each AAR of target/aar-files into target/aars/<name>/ and its classes.jar (and libs/*.jar)
   into target/classes, which is on the compile and test class paths.
1. Copies src/main/res to target/generated-res, declares the ids its files make, and pins every name that it defines to its value
   in the given R.java (src/main/java/cat/blackcatapp/u2/R.java) through values/public.xml there.
2. Runs aapt over src/main/res and the unpacked AARs' res/ (target/aars/*/res; resource
   folders for API levels newer than this aapt knows are left out), writing the resource
   package target/resources.ap_ and every R class (the app's, app.R and the libraries').
3. Writes com/android/tools/test_config.properties, by which Robolectric finds them.
"""
import io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'cat.blackcatapp.u2'
EXTRA = ['app']
FILE_TYPES = {'anim', 'animator', 'drawable', 'layout', 'menu', 'mipmap', 'navigation', 'raw', 'xml', 'font',
              'color', 'interpolator'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'string-array': 'array',
              'array': 'array', 'integer-array': 'array', 'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals'}
NEW_FRAMEWORK_ATTRS = ['lStar']
NEW_API = re.compile(r'-v(3\d|[4-9]\d)\b')


def given_ids(project):
    """{(type, name): value} read from the given R.java."""
    text = open(os.path.join(project, 'src/main/java/cat/blackcatapp/u2/R.java'), encoding='utf-8').read()
    ids, kind = {}, None
    for line in text.splitlines():
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (-?\d+);', line)
        if m and kind:
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def defined_names(res):
    """{(type, resource name)} that the app's res/ defines."""
    names = set()
    for folder in sorted(os.listdir(res)):
        kind = folder.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, f)
            base = f.split('.')[0]
            if kind in FILE_TYPES and not (kind == 'color' and folder.startswith('values')):
                names.add((kind, base))
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            names.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
            if kind == 'values':
                for tag, name in re.findall(r'<([\w-]+)\s+name="([\w.]+)"', text):
                    if tag in VALUE_TAGS:
                        names.add((VALUE_TAGS[tag], name))
                    elif tag == 'item':
                        t = re.search(r'<item\s+name="%s"\s+type="(\w+)"' % re.escape(name), text) or \
                            re.search(r'<item\s+type="(\w+)"\s+name="%s"' % re.escape(name), text)
                        if t:
                            names.add((t.group(1), name))
    return names


def declare_ids(res):
    """This aapt checks the pins before it makes the ids of @+id in files, and makes none from res/xml
    (where the navigation graphs live): every such id is declared in values."""
    ids = sorted({i for d in os.listdir(res) if not d.startswith('values') for f in os.listdir(os.path.join(res, d))
                  if f.endswith('.xml')
                  for i in re.findall(r'@\+id/(\w+)', open(os.path.join(res, d, f), encoding='utf-8').read())})
    with open(os.path.join(res, 'values', 'ids_declared.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                % '\n'.join('  <item type="id" name="%s" />' % i for i in ids))


def public_xml(project, out_res):
    ids = given_ids(project)
    pins = []
    for kind, name in sorted(defined_names(os.path.join(project, 'src/main/res'))):
        value = ids.get((kind, name.replace('.', '_')))
        if value is not None:
            pins.append('  <public type="%s" name="%s" id="0x%08x" />' % (kind, name, value))
    os.makedirs(os.path.join(out_res, 'values'), exist_ok=True)
    with open(os.path.join(out_res, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pins))


def OLD_FORMS(text):
    """<id name="x"/>, fraction dimens and formats given to framework attributes, which this aapt rejects,
    in the forms it reads."""
    text = re.sub(r'<attr format="\w+" name="android:', '<attr name="android:', text)
    text = re.sub(r'<dimen name="([\w.]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return re.sub(r'<id name="([\w.]+)"\s*/>', r'<item type="id" name="\1"/>', text)


def dedupe_attrs(block):
    """A styleable that names an attribute twice, which this aapt rejects, names it once; framework
    attributes newer than this aapt's framework are left out."""
    seen, out = set(), []
    for line in block.group(0).split('\n'):
        if re.search(r'name="android:(%s)"' % '|'.join(NEW_FRAMEWORK_ATTRS), line):
            continue
        m = re.match(r'\s*<attr name="([\w:]+)"\s*/>\s*$', line)
        if m and m.group(1) in seen:
            continue
        if m:
            seen.add(m.group(1))
        out.append(line)
    return '\n'.join(out)


def library_res(target):
    """The AARs' res/ folders, without those for API levels this aapt does not know and in the form it reads;
    and their packages."""
    dirs, packages = [], []
    aars = os.path.join(target, 'aars')
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        manifest = os.path.join(aars, aar, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages and m.group(1) != PACKAGE:
                packages.append(m.group(1))
        res = os.path.join(aars, aar, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        copy = os.path.join(target, 'aar-res', aar)
        shutil.rmtree(copy, ignore_errors=True)
        for folder in os.listdir(res):
            if not NEW_API.search(folder):
                shutil.copytree(os.path.join(res, folder), os.path.join(copy, folder))
        for values in [os.path.join(copy, d, f) for d in os.listdir(copy) if d.startswith('values')
                       for f in os.listdir(os.path.join(copy, d))]:
            text = open(values, encoding='utf-8').read()
            fixed = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_attrs, OLD_FORMS(text), flags=re.S)
            if fixed != text:
                open(values, 'w', encoding='utf-8').write(fixed)
        for layout in [os.path.join(copy, d, f) for d in os.listdir(copy) if d.startswith('layout')
                       for f in os.listdir(os.path.join(copy, d))]:
            text = open(layout, encoding='utf-8').read()
            if '"@id/' in text:  # ids used before the layout that declares them: declared where used
                open(layout, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
        dirs.append(copy)
    return dirs, packages


def unpack_aars(target):
    classes = os.path.join(target, 'classes')
    files = os.path.join(target, 'aar-files')
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        dest = os.path.join(target, 'aars', f[:-len('.aar')])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(files, f)) as aar:
            aar.extractall(dest)
            for name in aar.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(aar.read(name))) as jar:
                        jar.extractall(classes, [n for n in jar.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])


def alias_new_framework_attrs(r_dir):
    """Library code reads S_android_X for the framework attributes X left out above: each such index is
    given the index of the library's own attribute X in the same styleable (e.g. ColorStateListItem_lStar)."""
    for folder, _, files in os.walk(r_dir):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            extra = ['        public static final int %s_android_%s = %s;' % (m.group(1), m.group(2), m.group(3))
                     for m in re.finditer(r'public static final int (\w+)_(%s) = (\d+);' % '|'.join(NEW_FRAMEWORK_ATTRS), text)
                     if '%s_android_%s =' % (m.group(1), m.group(2)) not in text]
            if extra:
                text = re.sub(r'(public static final class styleable \{\n)', lambda m: m.group(1) + '\n'.join(extra) + '\n', text)
                open(path, 'w', encoding='utf-8').write(text)


def main():
    project, target = sys.argv[1], sys.argv[2]
    unpack_aars(target)
    generated = os.path.join(target, 'generated-res')
    shutil.rmtree(generated, ignore_errors=True)
    shutil.copytree(os.path.join(project, 'src/main/res'), generated)
    declare_ids(generated)
    public_xml(project, generated)
    libs, packages = library_res(target)
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', r_dir, '-F', apk,
           '--extra-packages', ':'.join(EXTRA + packages),
           '-S', generated]
    for lib in libs:
        cmd += ['-S', lib]
    subprocess.run(cmd, check=True)
    alias_new_framework_attrs(r_dir)
    props = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, PACKAGE))


if __name__ == '__main__':
    main()
