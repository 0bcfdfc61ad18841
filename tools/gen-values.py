#!/usr/bin/env python3
"""Adds the resources that the code under src/main/java and stubs/src uses and that neither res/
nor the AARs (android-deps/target/aars) hold: strings (text from the name, with %n$s for each
format argument that the call passes), colours, dimens, styles, arrays, attrs of the custom
views, and placeholder art (one solid 8x8 PNG each). Existing values are never changed.
Run from the project's root after `mvn -pl android-deps package`: python3 tools/gen-values.py
"""
import os
import re
import struct
import zlib
import hashlib

SOURCES = ['src/main/java', 'stubs/src']
RES = 'res'
AARS = 'android-deps/target/aars'
TYPES = 'anim|array|attr|bool|color|dimen|drawable|font|integer|mipmap|plurals|raw|string|style|styleable|xml'
REF = re.compile(r'(?<![\w.])(?:[\w.]+\.)?R\.(%s)\.(\w+)' % TYPES)
XML_REF = re.compile(r'@(string|color|dimen|drawable|mipmap|style|anim|array)/([\w.]+)')


def read(path):
    return open(path, encoding='utf-8', errors='replace').read()


def defined(res_dirs):
    names = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            typ = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                full = os.path.join(res, d, f)
                if typ == 'values':
                    for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', read(full)):
                        tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                        if tag == 'item':
                            continue
                        names.add((tag, name.replace('.', '_')))
                    for typ2, name in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', read(full)):
                        names.add((typ2, name))
                    for name in re.findall(r'<attr\s[^>]*?name="([^":]+)"', read(full)):
                        names.add(('attr', name))
                else:
                    names.add((typ, f.split('.')[0]))
    return names


def sources():
    for top in SOURCES:
        for root, _, files in os.walk(top):
            for f in files:
                if f.endswith(('.kt', '.java')) and not (f == 'R.java' or f.startswith('R$')):
                    yield os.path.join(root, f)


def call_args(text, start):
    """Counts the arguments after position start up to the closing paren of the enclosing call."""
    depth, n, i = 0, 0, start
    while i < len(text):
        c = text[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                return n
            depth -= 1
        elif c == ',' and depth == 0:
            n += 1
        elif c == '"':
            j = text.find('"', i + 1)
            i = j if j > 0 else i
        i += 1
    return n


def format_args(text, m):
    """Arguments that a getString-style call passes after the id, or that String.format passes."""
    after = text[m.end():m.end() + 2]
    if after.lstrip().startswith(','):
        before = text[max(0, m.start() - 40):m.start()]
        if re.search(r'(getString|formatString|getText|string|stringOf|getStr)\(\s*$', before):
            return call_args(text, m.end())
    m2 = re.search(r'\.formatString\(', text[m.end():m.end() + 15])
    if m2:
        return 1 + call_args(text, m.end() + m2.end())
    before = text[max(0, m.start() - 80):m.start()]
    m3 = re.search(r'String\.format\(\s*(?:Locale\.\w+,\s*)?(?:[\w.]*getString|context\.getString|resources\.getString)\($', before.replace(' ', ''))
    if m3 and text[m.end():m.end() + 1] == ')':
        return call_args(text, m.end() + 1)
    return 0


def words(name):
    return re.sub(r'(?<=[a-z])(?=[A-Z])', ' ', name).replace('_', ' ').strip()


COLORS = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#1A1A1A'), ('red', '#E5484D'),
          ('error', '#E5484D'), ('fail', '#E5484D'), ('green', '#2E9E5B'), ('success', '#2E9E5B'),
          ('orange', '#F08C00'), ('warn', '#F08C00'), ('yellow', '#E8B100'), ('blue', '#1E6FD9'),
          ('primary', '#1E6FD9'), ('theme', '#1E6FD9'), ('main', '#1E6FD9'), ('purple', '#7B4FD6'),
          ('hint', '#A0A4AB'), ('gray', '#8A8F98'), ('grey', '#8A8F98'), ('line', '#E3E5E8'),
          ('divider', '#E3E5E8'), ('bg', '#F4F5F7'), ('background', '#F4F5F7'), ('text', '#23262B'),
          ('disable', '#C4C7CC'), ('shadow', '#33000000'), ('mask', '#99000000')]


# State words are looked at first, as whole words of the name, so that the states of one control
# differ: the inactive one light grey (dark or grey text reads on it), the active one a deep blue
# (white text reads on it), and both apart from the plain name's colour.
OFF_STATES = {'off', 'unselected', 'unselect', 'unclickable', 'unchecked', 'disable', 'disabled', 'unable'}
ON_STATES = {'on', 'selected', 'select', 'checked', 'clickable', 'enabled', 'pressed'}


def color_for(name):
    low = name.lower()
    tokens = re.sub(r'(^|_)un_', r'\1un', low).split('_')
    if OFF_STATES.intersection(tokens):
        return '#E3E5E8'
    if ON_STATES.intersection(tokens):
        return '#0B4DA2'
    for key, value in COLORS:
        if key in low:
            return value
    m = re.search(r'([0-9a-fA-F]{6})$', name)
    if m:
        return '#' + m.group(1).upper()
    h = hashlib.md5(name.encode()).digest()
    return '#%02X%02X%02X' % (60 + h[0] % 140, 60 + h[1] % 140, 60 + h[2] % 140)


def dimen_for(name):
    m = re.search(r'(?:^|_)(dp|sp|px)_?(\d+(?:_\d+)?)$', name) or re.search(r'(\d+(?:_\d+)?)_?(dp|sp|px)$', name)
    if m:
        a, b = m.groups()
        num, unit = (b, a) if a in ('dp', 'sp', 'px') else (a, b)
        return num.replace('_', '.') + unit
    m = re.search(r'(\d+)$', name)
    unit = 'sp' if ('text' in name or 'font' in name or name.startswith('sp')) else 'dp'
    return (m.group(1) if m else '16') + unit


def png(path, rgb):
    w = h = 8
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))
    open(path, 'wb').write(data)


def main():
    aar_res = [os.path.join(AARS, d, 'res') for d in os.listdir(AARS)] if os.path.isdir(AARS) else []
    have = defined([RES] + aar_res)
    framework_styles = {'Theme', 'Widget', 'TextAppearance', 'Base', 'ThemeOverlay', 'Animation'}
    used = {}
    styleable = {}
    for path in sources():
        text = read(path)
        for m in REF.finditer(text):
            if m.group(0).startswith('android.'):
                continue
            typ, name = m.groups()
            if typ == 'styleable':
                view, _, attr = name.partition('_')
                styleable.setdefault(view, {})
                if attr:
                    g = re.match(r'\s*,?\s*', text[m.end():])
                    getter = re.search(r'\.get(\w+)\(\s*$', text[max(0, m.start() - 40):m.start()])
                    styleable[view][attr] = getter.group(1) if getter else None
                continue
            key = (typ, name)
            if typ == 'string':
                used[key] = max(used.get(key, 0), format_args(text, m))
            else:
                used.setdefault(key, 0)
    for d in os.listdir(os.path.join(RES)) if os.path.isdir(RES) else []:
        if d.startswith('layout'):
            for f in os.listdir(os.path.join(RES, d)):
                for typ, name in XML_REF.findall(read(os.path.join(RES, d, f))):
                    used.setdefault((typ, name.replace('.', '_')), 0)
    missing = {k: v for k, v in used.items() if k not in have}
    out = {}
    for (typ, name), nargs in sorted(missing.items()):
        if typ == 'string':
            text = words(name).capitalize() + ''.join(' %%%d$s' % (i + 1) for i in range(nargs))
            out.setdefault('strings', []).append('    <string name="%s">%s</string>' % (name, text))
        elif typ == 'plurals':
            out.setdefault('strings', []).append(
                '    <plurals name="%s">\n        <item quantity="one">%%d %s</item>\n        <item quantity="other">%%d %s</item>\n    </plurals>'
                % (name, words(name), words(name)))
        elif typ == 'color':
            out.setdefault('colors', []).append('    <color name="%s">%s</color>' % (name, color_for(name)))
        elif typ == 'dimen':
            out.setdefault('dimens', []).append('    <dimen name="%s">%s</dimen>' % (name, dimen_for(name)))
        elif typ == 'style':
            real = name.replace('_', '.') if name.split('_')[0] in framework_styles else name
            parent = 'Theme.AppCompat.Dialog' if 'ialog' in name or 'Dim' in name else 'Theme.AppCompat.Light.NoActionBar'
            out.setdefault('styles', []).append('    <style name="%s" parent="%s" />' % (real, parent))
        elif typ == 'array':
            out.setdefault('arrays', []).append('    <string-array name="%s">\n%s\n    </string-array>' % (
                name, '\n'.join('        <item>%s %d</item>' % (words(name), i + 1) for i in range(3))))
        elif typ == 'attr':
            out.setdefault('attrs', []).append('    <attr name="%s" format="reference" />' % name)
        elif typ == 'bool':
            out.setdefault('values', []).append('    <bool name="%s">false</bool>' % name)
        elif typ == 'integer':
            out.setdefault('values', []).append('    <integer name="%s">0</integer>' % name)
        elif typ in ('drawable', 'mipmap'):
            d = os.path.join(RES, typ)
            os.makedirs(d, exist_ok=True)
            c = color_for(name)
            png(os.path.join(d, name + '.png'), [int(c[i:i + 2], 16) for i in (1, 3, 5)] if len(c) == 7 else [200, 200, 200])
        elif typ == 'anim':
            d = os.path.join(RES, 'anim')
            os.makedirs(d, exist_ok=True)
            open(os.path.join(d, name + '.xml'), 'w').write(
                '<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                '    android:duration="200" android:fromAlpha="%s" android:toAlpha="%s" />\n'
                % (('1.0', '0.0') if 'out' in name else ('1.0', '1.0')))
    formats = {'Color': 'color', 'ColorStateList': 'color', 'Dimension': 'dimension', 'DimensionPixelSize': 'dimension',
               'DimensionPixelOffset': 'dimension', 'LayoutDimension': 'dimension', 'Boolean': 'boolean',
               'Int': 'integer', 'Integer': 'integer', 'Float': 'float', 'String': 'string', 'Text': 'string',
               'ResourceId': 'reference', 'Drawable': 'reference'}
    attrs_seen = {n for t, n in have if t == 'attr'}
    for view, attrs in sorted(styleable.items()):
        if ('styleable', view) in have:
            continue
        body = []
        for attr, getter in sorted(attrs.items()):
            if attr.startswith('android_'):
                body.append('        <attr name="android:%s" />' % attr[len('android_'):])
            elif attr in attrs_seen:
                body.append('        <attr name="%s" />' % attr)
            else:
                attrs_seen.add(attr)
                body.append('        <attr name="%s" format="%s" />' % (
                    attr, formats.get(getter, 'reference|string|color|dimension|boolean|integer|float')))
        out.setdefault('attrs', []).append('    <declare-styleable name="%s">\n%s\n    </declare-styleable>' % (view, '\n'.join(body)))
    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    for kind, items in out.items():
        path = os.path.join(RES, 'values', kind + '.xml')
        old = read(path) if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
        new = old.replace('</resources>', '\n'.join(items) + '\n</resources>')
        open(path, 'w', encoding='utf-8').write(new)
        print(kind, len(items))


if __name__ == '__main__':
    main()
