#!/usr/bin/env python3
"""Recomputes left-out.txt: empties nothing by itself; builds with Maven (goal given, default compile), adds every
file that fails (with its first error) and every file that imports one, and repeats until the build passes.
Start from an empty left-out.txt for a fresh list. Run from anywhere: python3 build-tools/left-out.py [goal]"""
import os, re, subprocess, sys
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = f"{BASE}/left-out.txt"
SB = f"{BASE}/target/src-built/"
pat = re.compile(r'^\[ERROR\] (/\S+?\.(?:kt|java))(?::\s*\(\d+, \d+\)|:\[\d+,\d+\])\s*(.*)$')
def load():
    d = {}
    if os.path.exists(LIST):
        for l in open(LIST, encoding="utf-8"):
            l = l.rstrip("\n")
            if l:
                p, _, r = l.partition("\t")
                d[p] = r
    return d
def save(d):
    with open(LIST, "w", encoding="utf-8") as f:
        for p in sorted(d):
            f.write(f"{p}\t{d[p]}\n")
def fqcn(rel):
    r = re.sub(r'^(src/main/java|stubs/[^/]+)/', '', rel)
    return re.sub(r'\.(java|kt)$', '', r).replace('/', '.')
def closure(d):
    """Files that import a left-out class cannot compile either: add them at once."""
    srcs = {}
    for root in [f"{BASE}/src/main/java"] + [os.path.join(f"{BASE}/stubs", x) for x in os.listdir(f"{BASE}/stubs")]:
        for dp, dn, fn in os.walk(root):
            for f in fn:
                if f.endswith((".java", ".kt")):
                    full = os.path.join(dp, f)
                    srcs[os.path.relpath(full, BASE)] = set(re.findall(r'^import\s+([\w.]+)', open(full, encoding="utf-8", errors="replace").read(), re.M))
    built = {fqcn(r) for r in srcs if r not in d}
    out = {fqcn(r): r for r in d if fqcn(r) not in built}  # a same-named copy still built keeps its importers
    added = 0
    changed = True
    while changed:
        changed = False
        for rel, imps in srcs.items():
            if rel in d: continue
            hit = next((i for i in imps if i in out), None)
            if hit:
                d[rel] = "imports left-out " + hit; added += 1; changed = True
                if not any(fqcn(r) == fqcn(rel) for r in srcs if r not in d): out[fqcn(rel)] = rel
    return added
goal = sys.argv[1] if len(sys.argv) > 1 else "compile"
retries = 0
for it in range(40):
    import shutil; shutil.rmtree(f"{BASE}/target/classes", ignore_errors=True)
    r = subprocess.run(["mvn", "-B", "-o", goal], cwd=BASE, capture_output=True, text=True)
    open(os.path.join(BASE, "target", "left-out-build.log"), "w").write(r.stdout + r.stderr)
    if r.returncode == 0:
        print("BUILD OK after", it, "rounds"); break
    d = load(); new = 0
    lines = r.stdout.splitlines()
    for i, line in enumerate(lines):
        m = pat.match(line)
        if not m: continue
        path, msg = m.groups()
        if msg.startswith("cannot find symbol") and i + 1 < len(lines) and "symbol:" in lines[i + 1]:
            msg += ": " + lines[i + 1].split("symbol:", 1)[1].strip()
        if path.startswith(SB):
            real = os.path.realpath(path)
            rel = os.path.relpath(real, BASE)
        else:
            rel = os.path.relpath(path, BASE)
        if rel not in d:
            msg = re.sub(r'\s+', ' ', msg)[:160]
            d[rel] = msg or "does not compile"; new += 1
            open(os.path.join(BASE, "target", "left-out-rounds.log"), "a").write(f"{it}\t{rel}\t{d[rel]}\n")
    if new: new += closure(d)
    save(d)
    print("round", it, "new", new, "total", len(d), flush=True)
    if new == 0:
        if "android-resources" in r.stdout and retries < 5:
            retries += 1; import time; time.sleep(20); continue
        print("no new file errors; see target/left-out-build.log"); break
