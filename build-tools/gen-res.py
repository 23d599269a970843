#!/usr/bin/env python3
"""Adds to src/main/res each resource that the built sources name and res lacks (never overwrites)."""
import os, re, struct, zlib, sys, subprocess, hashlib
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = f"{BASE}/src/main/res"
roots = [f"{BASE}/src/main/java"] + [f"{BASE}/stubs/{d}" for d in (os.listdir(f"{BASE}/stubs") if os.path.isdir(f"{BASE}/stubs") else [])]
left_out = {l.split("\t")[0].strip() for l in open(f"{BASE}/left-out.txt", encoding="utf-8")} if os.path.exists(f"{BASE}/left-out.txt") else set()
refs = {}
fmtargs = {}
src_text = []
for root in roots:
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if f.endswith((".java", ".kt")) and os.path.relpath(os.path.join(dp, f), BASE) not in left_out:
                t = open(os.path.join(dp, f), encoding="utf-8", errors="replace").read()
                src_text.append(t)
                for ty, name in re.findall(r'\bR\.(\w+)\.(\w+)', t):
                    refs.setdefault(ty, set()).add(name)
                for name, rest in re.findall(r'getString\(\s*R\.string\.(\w+)\s*((?:,[^()]*(?:\([^()]*\))?)*)\)', t):
                    n = rest.count(",") if rest.strip() else 0
                    fmtargs[name] = max(fmtargs.get(name, 0), n)
# references from res XML, and wordings that helpers asked for
needed_text = {}
import glob
for f in glob.glob(os.path.join(BASE, "..", "notes", "res-needed-*.txt")):
    for l in open(f, encoding="utf-8"):
        if "/" not in l: continue
        key, _, txt = l.rstrip("\n").partition("\t")
        ty, _, name = key.strip().partition("/")
        ty = {"String": "string"}.get(ty, ty)
        refs.setdefault(ty, set()).add(name)
        if ty == "string" and txt: needed_text[name] = txt.split(" (")[0]
for f in glob.glob(f"{RES}/*/*.xml"):
    t = open(f, encoding="utf-8", errors="replace").read()
    for ty, name in re.findall(r'@(string|color|dimen|drawable|mipmap|style|layout|anim|array)/([A-Za-z0-9_.]+)', t):
        if ty == "style": continue
        refs.setdefault(ty, set()).add(name)
# existing resources
def existing_values(tag):
    names = set()
    vd = f"{RES}/values"
    if os.path.isdir(vd):
        for f in os.listdir(vd):
            t = open(os.path.join(vd, f), encoding="utf-8").read()
            names |= set(re.findall(r'<%s[^>]*\bname="([^"]+)"' % tag, t))
            if tag in ("id",):
                names |= set(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', t))
                names |= set(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', t))
    return names
def files_in(d):
    p = f"{RES}/{d}"
    return {os.path.splitext(f)[0].split(".")[0] for f in os.listdir(p)} if os.path.isdir(p) else set()
def append_values(fname, body_lines):
    if not body_lines: return
    p = f"{RES}/values/{fname}"
    os.makedirs(os.path.dirname(p), exist_ok=True)
    if os.path.exists(p):
        t = open(p, encoding="utf-8").read().rstrip()
        assert t.endswith("</resources>")
        t = t[: -len("</resources>")] + "\n".join(body_lines) + "\n</resources>\n"
    else:
        t = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(body_lines) + "\n</resources>\n"
    open(p, "w", encoding="utf-8").write(t)
def esc(s): return s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'").replace('"', '\\"')
# strings
have = existing_values("string")
lines = []
for n in sorted(refs.get("string", set()) - have):
    text = needed_text.get(n) or n.replace("_", " ")
    if n not in needed_text: open(os.path.join(BASE, "target", "strings-to-word.txt"), "a").write(n + "\n")
    k = fmtargs.get(n, 0)
    if k and n not in needed_text: text += " " + " ".join("%%%d$s" % (i + 1) for i in range(k))
    lines.append(f'    <string name="{n}">{esc(text)}</string>')
append_values("strings.xml", lines)
# colors
def color_of(n):
    m = re.search(r'(?:^|_)([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6}|[0-9A-Fa-f]{3})$', n)
    if m:
        h = m.group(1)
        if len(h) == 3: h = "".join(c * 2 for c in h)
        alpha = re.search(r'_(\d{1,2})_[0-9A-Fa-f]{6}$', n)
        if alpha and len(h) == 6:
            return "#%02X%s" % (round(int(alpha.group(1)) * 2.55), h.upper())
        return "#" + h.upper()
    named = {"white": "#FFFFFF", "black": "#000000", "transparent": "#00000000", "red": "#E53935", "gray": "#888888",
             "grey": "#888888", "main_color": "#28BDCF", "colorPrimary": "#28BDCF", "colorAccent": "#28BDCF"}
    for k, v in named.items():
        if n == k or n.startswith(k): return v
    d = hashlib.md5(n.encode()).digest()
    return "#%02X%02X%02X" % (40 + d[0] % 150, 40 + d[1] % 150, 40 + d[2] % 150)
have = existing_values("color")
append_values("colors.xml", [f'    <color name="{n}">{color_of(n)}</color>' for n in sorted(refs.get("color", set()) - have)])
# dimens
def dimen_of(n):
    m = re.search(r'(\d+)(dp|sp|px)?$', n)
    v = m.group(1) if m else "1"
    return v + ("sp" if "sp" in n.split("_")[-1] else "dp")
have = existing_values("dimen")
append_values("dimens.xml", [f'    <dimen name="{n}">{dimen_of(n)}</dimen>' for n in sorted(refs.get("dimen", set()) - have)])
# ids
have = existing_values("id")
append_values("ids.xml", [f'    <item type="id" name="{n}"/>' for n in sorted(refs.get("id", set()) - have)])
# arrays
have = existing_values("string-array") | existing_values("array") | existing_values("integer-array")
append_values("arrays.xml", [f'    <string-array name="{n}">\n        <item>1</item>\n        <item>2</item>\n    </string-array>' for n in sorted(refs.get("array", set()) - have)])
# styles
have = {n.replace(".", "_") for n in existing_values("style")}
def style_parent(n):
    l = n.lower()
    if "anim" in l: return None
    if "bottomsheet" in l: return "Theme.Design.Light.BottomSheetDialog"
    if "dialog" in l or "loading" in l or "update" in l: return "Theme.AppCompat.Light.Dialog"
    if l.startswith("widget_"): return "android:Widget.TextView"
    return "Theme.AppCompat.Light.NoActionBar"
lines = []
for n in sorted((refs.get("style", set()) | {"AppTheme"}) - have):
    name = n.replace("_", ".") if n.startswith("Widget_") else n
    p = style_parent(n)
    if p is None:
        lines.append(f'    <style name="{name}">\n        <item name="android:windowEnterAnimation">@android:anim/fade_in</item>\n        <item name="android:windowExitAnimation">@android:anim/fade_out</item>\n    </style>')
    else:
        lines.append(f'    <style name="{name}" parent="{p}"/>')
append_values("styles.xml", lines)
# png placeholders
def png(path, rgb, w=24, h=24):
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    def chunk(t, d): return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)
def rgb_of(n):
    d = hashlib.md5(n.encode()).digest()
    return (60 + d[0] % 160, 60 + d[1] % 160, 60 + d[2] % 160)
for ty, folder in (("drawable", "drawable"), ("mipmap", "mipmap-xxhdpi")):
    have = files_in(folder) | (files_in("drawable") if ty == "drawable" else set())
    for n in sorted(refs.get(ty, set()) | ({"ic_launcher"} if ty == "mipmap" else set())):
        if n not in have: png(f"{RES}/{folder}/{n}.png", rgb_of(n))
# layouts (placeholders; binding layouts are written from their binding classes)
have = files_in("layout")
for n in sorted(refs.get("layout", set()) - have):
    os.makedirs(f"{RES}/layout", exist_ok=True)
    open(f"{RES}/layout/{n}.xml", "w").write('<?xml version="1.0" encoding="utf-8"?>\n<!-- placeholder -->\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent" />\n')
# anims
have = files_in("anim")
for n in sorted(refs.get("anim", set()) - have):
    os.makedirs(f"{RES}/anim", exist_ok=True)
    open(f"{RES}/anim/{n}.xml", "w").write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="300"\n    android:fromAlpha="0"\n    android:toAlpha="1" />\n')
# menus
have = files_in("menu")
for n in sorted(refs.get("menu", set()) - have):
    os.makedirs(f"{RES}/menu", exist_ok=True)
    open(f"{RES}/menu/{n}.xml", "w").write('<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android" />\n')
# raw: short plain tones
have = files_in("raw")
for i, n in enumerate(sorted(refs.get("raw", set()) - have)):
    os.makedirs(f"{RES}/raw", exist_ok=True)
    if "video" in n:
        continue
    subprocess.run(["sox", "-n", "-r", "8000", "-b", "8", "-c", "1", f"{RES}/raw/{n}.wav", "synth", "0.3", "sine", str(300 + 40 * i)], check=True)
# styleables
have = existing_values("declare-styleable")
lines = []
sty = refs.get("styleable", set())
groups = sorted(n for n in sty if "_" not in n or n == "Custom_Round_Image_View")
for g in groups:
    if g in have: continue
    attrs = sorted(n[len(g) + 1:] for n in sty if n.startswith(g + "_") and n != g)
    body = "".join(f'\n        <attr name="{a}" format="string|reference|color|dimension|boolean|integer|float"/>' for a in attrs)
    lines.append(f'    <declare-styleable name="{g}">{body}\n    </declare-styleable>')
append_values("attrs.xml", lines)
print({k: len(v) for k, v in refs.items()})
