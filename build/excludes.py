#!/usr/bin/env python3
"""Recomputes the compiler's <excludes> in pom.xml: the source files that do not compile yet.

Compiles every file under src/main/java and stubs/ (with the generated R) and drops each file javac
reports an error in, again and again until what is left compiles; then writes that list into pom.xml
between the EXCLUDES comment and </excludes>. Run from the project root after `mvn generate-sources`:
    mvn -q -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile
    python3 build/excludes.py
"""
import os, re, subprocess

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
cp = os.path.join(target, 'classes') + ':' + open(os.path.join(target, 'cp.txt')).read().strip()
roots = [os.path.join(root, 'src/main/java'), os.path.join(root, 'stubs')]


def sources(top):
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith('.java'):
                yield os.path.join(d, f)


files = [f for r in roots for f in sources(r)]
generated = list(sources(os.path.join(target, 'generated-sources/r')))
out = os.path.join(target, 'excludes-check')
excluded = set()
while True:
    args = os.path.join(target, 'excludes-args')
    open(args, 'w').write('\n'.join([f for f in files if f not in excluded] + generated))
    r = subprocess.run(['javac', '-nowarn', '-d', out, '-cp', cp, '-proc:none', '-Xmaxerrs', '100000',
                        '-encoding', 'UTF-8', '-implicit:none', '@' + args], capture_output=True, text=True)
    bad = {m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error:', r.stderr, re.M)}
    if not bad:
        if r.returncode != 0:
            raise SystemExit(r.stderr)
        break
    excluded |= bad

names = sorted(re.sub(r'^(src/main/java|stubs)/', '', os.path.relpath(f, root)) for f in excluded)
pom = open(os.path.join(root, 'pom.xml')).read()
start = pom.index('\n', pom.index('<!-- EXCLUDES')) + 1
end = pom.index('                    </excludes>')
# '$' in a name does not match in Maven's patterns; '?' stands for it
body = ''.join('                        <exclude>%s</exclude>\n' % n.replace('$', '?') for n in names)
open(os.path.join(root, 'pom.xml'), 'w').write(pom[:start] + body + pom[end:])
print('%d files compile, %d excluded' % (len(files) - len(excluded), len(excluded)))
