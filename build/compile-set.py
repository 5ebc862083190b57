#!/usr/bin/env python3
"""Finds the largest set of first-commit files that compiles together, with stubs/ and the R
classes, and writes the rest into out-of-build.txt (the build's list of files still out of it).

Run `mvn -B -q generate-sources` once first (it unpacks the AARs into target/classes and makes R).
  build/compile-set.py                 # start from every file; rewrite out-of-build.txt
  build/compile-set.py --keep          # start from the files now in the build plus --add
  build/compile-set.py --add app/x     # also try the files under app/x (with --keep)
  build/compile-set.py --out DIR       # compile into DIR (default target/compile-set)
  build/compile-set.py --dry           # print, don't write out-of-build.txt
The README's out-of-build list gives the reason for each file that stays out.
"""
import argparse, os, re, subprocess, sys, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
RDIR = os.path.join(ROOT, 'target/generated-sources/r')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.1.0'


def m2(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.jar')


def classpath():
    cache = os.path.join(ROOT, 'target/compile-set.cp')
    if not os.path.exists(cache):
        subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + cache], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    jars = [p for p in open(cache).read().strip().split(':') if p.endswith('.jar') and '/robolectric/' not in p
            or 'android-all' in p]
    return [os.path.join(ROOT, 'target/classes')] + jars


def kotlinc_cmd():
    cp = [m2('org.jetbrains.kotlin', 'kotlin-compiler', KOTLIN), m2('org.jetbrains.kotlin', 'kotlin-stdlib', KOTLIN),
          m2('org.jetbrains.kotlin', 'kotlin-script-runtime', KOTLIN), m2('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
          m2('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'),
          m2('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.6.4'),
          m2('org.jetbrains', 'annotations', '13.0')]
    return ['java', '-Xmx3g', '-Xss8m', '-cp', ':'.join(cp), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-Xplugin=' + m2('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin', KOTLIN),
            '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn']


def files_under(d, exts):
    out = []
    for base, _, names in os.walk(d):
        for n in names:
            if n.endswith(exts):
                out.append(os.path.join(base, n))
    return sorted(out)


def rel(p):
    return os.path.relpath(p, SRC)


def run(cmd, log):
    with open(log, 'w') as f:
        r = subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT, cwd=ROOT)
    return r.returncode, open(log, errors='replace').read()


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--keep', action='store_true')
    ap.add_argument('--add', action='append', default=[])
    ap.add_argument('--out', default=os.path.join(ROOT, 'target/compile-set'))
    ap.add_argument('--dry', action='store_true')
    a = ap.parse_args()

    every = [rel(p) for p in files_under(SRC, ('.java', '.kt'))]
    listed = os.path.join(ROOT, 'out-of-build.txt')
    if a.keep:
        out_now = set(l.strip() for l in open(listed) if l.strip() and not l.startswith('#'))
        cand = set(f for f in every if f not in out_now)
        for add in a.add:
            cand |= set(f for f in every if f == add or f.startswith(add.rstrip('/') + '/'))
    else:
        cand = set(every)
    cp = classpath()
    stub_java = files_under(STUBS, ('.java',))
    stub_kt = files_under(STUBS, ('.kt',))
    r_java = files_under(RDIR, ('.java',))
    os.makedirs(a.out, exist_ok=True)
    err_re = re.compile(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):(\d+)(?::\d+)?:? ?(?:e: |error:)?')
    rnd = 0
    while True:
        rnd += 1
        kdir, jdir = os.path.join(a.out, 'k'), os.path.join(a.out, 'j')
        shutil.rmtree(kdir, ignore_errors=True); shutil.rmtree(jdir, ignore_errors=True)
        kts = [os.path.join(SRC, f) for f in sorted(cand) if f.endswith('.kt')] + stub_kt
        javas = [os.path.join(SRC, f) for f in sorted(cand) if f.endswith('.java')] + stub_java
        if kts:
            args = kotlinc_cmd() + ['-cp', ':'.join(cp), '-d', kdir] + kts + javas + r_java
            argfile = os.path.join(a.out, 'kotlinc.args')
            open(argfile, 'w').write('\n'.join(args[6:]))
            code, text = run(args[:6] + ['@' + argfile], os.path.join(a.out, 'kotlinc.log'))
            shutil.copy(os.path.join(a.out, 'kotlinc.log'), os.path.join(a.out, f'kotlinc.{rnd}.log'))
            bad = set()
            for line in text.splitlines():
                m = err_re.match(line)
                if m and (line.startswith('e: ') or ': error:' in line):
                    bad.add(os.path.join(ROOT, m.group(1)))
            if code != 0:
                stub_bad = [b for b in bad if b.startswith(STUBS)]
                if stub_bad or not bad:
                    print('kotlinc failed outside src/main/java; see', os.path.join(a.out, 'kotlinc.log'))
                    print('\n'.join(l for l in text.splitlines() if 'stubs/' in l and 'error' in l)[:4000])
                    sys.exit(1)
                gone = set(rel(b) for b in bad if b.startswith(SRC))
                print(f'round {rnd}: kotlinc drops {len(gone)} .kt files')
                cand -= gone
                continue
        args = ['javac', '-J-Xmx3g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-implicit:none', '--release', '17',
                '-encoding', 'UTF-8', '-d', jdir, '-cp', ':'.join([kdir] + cp)] + javas + r_java
        argfile = os.path.join(a.out, 'javac.args')
        open(argfile, 'w').write('\n'.join(args[1:]))
        code, text = run(['javac', '-J-Xmx3g', '@' + argfile], os.path.join(a.out, 'javac.log'))
        shutil.copy(os.path.join(a.out, 'javac.log'), os.path.join(a.out, f'javac.{rnd}.log'))
        if code == 0:
            break
        bad = set()
        for line in text.splitlines():
            m = err_re.match(line)
            if m and ': error:' in line:
                bad.add(os.path.join(ROOT, m.group(1)))
        stub_bad = [b for b in bad if not b.startswith(SRC)]
        if stub_bad or not bad:
            print('javac failed outside src/main/java; see', os.path.join(a.out, 'javac.log'))
            print('\n'.join(l for l in text.splitlines() if ': error:' in l and not l.startswith(SRC))[:4000])
            sys.exit(1)
        gone = set(rel(b) for b in bad)
        print(f'round {rnd}: javac drops {len(gone)} .java files')
        cand -= gone
    out = sorted(set(every) - cand)
    print(f'in the build: {len(cand)} of {len(every)} files; out: {len(out)}')
    if not a.dry:
        open(listed, 'w').write(''.join(f + '\n' for f in out))


if __name__ == '__main__':
    main()
