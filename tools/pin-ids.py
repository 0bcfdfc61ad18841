#!/usr/bin/env python3
"""Writes res/values/public.xml: each resource that res/ holds and that the given R copies
(src/main/java/**/R.java, R$*.java) name gets the id they give it, so aapt keeps their values.
Run from app/ by aapt.sh, or from the project's root."""
import os
import re
import sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(top, 'src/main/java')
RES = os.path.join(top, 'res')
OUT = os.path.join(RES, 'values', 'public.xml')


def given_ids():
    ids = {}
    for root, _, files in os.walk(SRC):
        for f in files:
            if f == 'R.java' or (f.startswith('R$') and f.endswith('.java')):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                if f == 'R.java':
                    parts = re.findall(r'class (\w+) \{(.*?)\n    \}', text, re.S)
                else:
                    parts = [(f[2:-5], text)]
                for typ, body in parts:
                    for name, value in re.findall(r'int (\w+) = (\d+);', body):
                        ids[(typ, name)] = int(value)
    return ids


def held():
    out = set()
    for d in os.listdir(RES):
        typ = d.split('-')[0]
        path = os.path.join(RES, d)
        for f in os.listdir(path):
            full = os.path.join(path, f)
            if typ == 'values':
                if f == 'public.xml':
                    continue
                text = open(full, encoding='utf-8').read()
                for tag, name in re.findall(r'<(\w+(?:-\w+)?)\s[^>]*?name="([^"]+)"', text):
                    if tag == 'item':
                        m = re.search(r'<item\s[^>]*?type="(\w+)"[^>]*?name="%s"|<item\s[^>]*?name="%s"[^>]*?type="(\w+)"'
                                      % (re.escape(name), re.escape(name)), text)
                        if not m:
                            continue
                        tag = m.group(1) or m.group(2)
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
                    if tag:
                        out.add((tag, name.replace('.', '_')))
            else:
                out.add((typ, f.split('.')[0]))
                if typ in ('layout', 'menu', 'navigation'):
                    text = open(full, encoding='utf-8').read()
                    out.update(('id', n) for n in re.findall(r'"@\+id/(\w+)"', text))
    return out


def main():
    ids = given_ids()
    pins = sorted((ids[k], k) for k in held() if k in ids)
    names = {}
    for typ, name in (k for _, k in pins):
        names[(typ, name)] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by tools/pin-ids.py: the ids that the given R copies hold. -->',
             '<resources>']
    styles = {}
    for d in os.listdir(RES):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(RES, d)):
                if f != 'public.xml':
                    for n in re.findall(r'<style\s[^>]*?name="([^"]+)"', open(os.path.join(RES, d, f), encoding='utf-8').read()):
                        styles[n.replace('.', '_')] = n
    # aapt 1 reads this file before the layouts that define ids with @+id, so ids are declared here too
    lines += ['    <item type="id" name="%s"/>' % name for _, (typ, name) in pins if typ == 'id']
    for value, (typ, name) in pins:
        real = styles.get(name, name) if typ == 'style' else name
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, real, value))
    lines.append('</resources>')
    text = '\n'.join(lines) + '\n'
    if not os.path.exists(OUT) or open(OUT, encoding='utf-8').read() != text:
        open(OUT, 'w', encoding='utf-8').write(text)
    print('pinned', len(pins), 'ids', file=sys.stderr)


if __name__ == '__main__':
    main()
