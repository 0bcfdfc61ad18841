#!/usr/bin/env python3
"""Writes res/layout/NAME.xml for each view-binding class under src/main/java whose layout is missing.

Each layout holds just the views that the binding's bind() looks up, with the ids and view types
that its fields declare and its root as rootView's type; an included binding becomes <include>.
Children of a ConstraintLayout or RelativeLayout root are stacked one below the other. Rows (item and
holder layouts) wrap their content. A plain View (a divider or spacer: thin if its id names a line,
else small), a refresh layout (it holds none of the views here), a tab indicator (one row) and a
layout with no views get a fixed height, as wrap_content or match_parent would take all the room
their parent offers.
Run from the project's root: python3 tools/gen-layouts.py [--force]
"""
import os
import re
import sys

SRC = 'src/main/java'
OUT = 'res/layout'
ANDROID_WIDGETS = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'WebView'}
LINE_SIZE, SMALL_SIZE, ROW_SIZE = '1dp', '8dp', '44dp'
FIXED_HEIGHTS = {'SwipeRefreshLayout': SMALL_SIZE, 'SmartRefreshLayout': SMALL_SIZE, 'MagicIndicator': ROW_SIZE}


def binding_files():
    for root, _, files in os.walk(SRC):
        if os.path.basename(root) != 'databinding':
            continue
        for f in files:
            if f.endswith('Binding.java'):
                yield os.path.join(root, f)


def imports(text):
    out = {}
    for fqn in re.findall(r'^import ([\w.]+);', text, re.M):
        out[fqn.rsplit('.', 1)[1]] = fqn
    return out


def qualify(simple, imp):
    fqn = imp.get(simple)
    if fqn is None or simple in ANDROID_WIDGETS:
        return simple
    if fqn.startswith('android.widget.') or fqn.startswith('android.view.'):
        return simple
    if fqn.startswith('android.webkit.'):
        return simple
    return fqn


def parse(path):
    text = open(path, encoding='utf-8').read()
    if 'extends ViewDataBinding' in text or 'implements ViewBinding' not in text:
        return None
    imp = imports(text)
    name = os.path.basename(path)[:-5]
    m = re.search(r'R\.layout\.(\w+)', text)
    if not m:
        return None
    layout = m.group(1)
    m = re.search(r'return new \w+\(\(([\w.]+)\) (?:rootView|view)\b', text) or re.search(r'public final ([\w.]+) root(?:View)?;', text)
    root_type = m.group(1) if m else 'FrameLayout'
    merge = bool(re.search(r'inflate\(R\.layout\.\w+, parent\);', text))
    views = []
    body = text[re.search(r' bind\((?:@NonNull )?View \w+\)', text).start():]
    for m in re.finditer(r'id = R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*([\w.<>]+) (\w+) = (?:\([\w.<>]+\) )?(?:ViewBindings\.findChildViewById\(\w+, id\)|\w+\.findViewById\(id\));', body):
        vid, vtype, var = m.groups()
        inc = re.search(r'(\w+Binding) \w+ = \1\.bind\(%s\);' % var, body)
        views.append((vid, vtype, inc.group(1) if inc else None))
    return dict(name=name, layout=layout, root=qualify(root_type, imp), merge=merge,
                views=[(v, qualify(t, imp), inc) for v, t, inc in views])


def is_group(t):
    simple = t.rsplit('.', 1)[-1]
    return any(k in simple for k in ('Layout', 'Group', 'CardView', 'ScrollView', 'Pager', 'Container',
                                      'Toolbar', 'Bar', 'Refresh'))


def plain_view_height(name):
    # a divider or spacer: wrap_content would take all the room its parent offers
    line = any(k in name.lower() for k in ('line', 'divider', 'split', 'separator'))
    return LINE_SIZE if line else SMALL_SIZE


def child_height(vid, vtype):
    if vtype == 'View':
        return plain_view_height(vid)
    return next((h for k, h in FIXED_HEIGHTS.items() if vtype.endswith(k)), 'wrap_content')


def render(b, layouts):
    root = b['root']
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    ns = ('xmlns:android="http://schemas.android.com/apk/res/android" '
          'xmlns:app="http://schemas.android.com/apk/res-auto"')
    tag = 'merge' if b['merge'] else root
    attrs = [ns]
    if not b['merge']:
        height = ('wrap_content' if not root.endswith(('ConstraintLayout', 'CoordinatorLayout', 'RelativeLayout',
                                                        'FrameLayout')) or 'item' in b['layout']
                  or '_holder' in b['layout'] else 'match_parent')
        if root == 'View':
            height = plain_view_height(b['layout'])
        elif not b['views'] and height == 'match_parent':
            height = SMALL_SIZE
        attrs += ['android:layout_width="match_parent"', 'android:layout_height="%s"' % height]
        if root.endswith('LinearLayout'):
            attrs.append('android:orientation="vertical"')
    children = sorted(b['views'], key=lambda v: 'toolbar' not in v[0] and 'title' not in v[0])
    if not children:
        lines.append('<%s %s />' % (tag, ' '.join(attrs)))
        return '\n'.join(lines) + '\n'
    lines.append('<%s %s>' % (tag, ' '.join(attrs)))
    prev = None
    for vid, vtype, inc in children:
        a = []
        if inc:
            lay = layouts.get(inc)
            if lay is None:
                continue
            a.append('layout="@layout/%s"' % lay)
            tagname = 'include'
        else:
            tagname = vtype
        a.append('android:id="@+id/%s"' % vid)
        a.append('android:layout_width="match_parent"')
        a.append('android:layout_height="%s"' % ('wrap_content' if inc else child_height(vid, vtype)))
        if root.endswith('ConstraintLayout') and not b['merge']:
            a.append('app:layout_constraintStart_toStartOf="parent"')
            a.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev
                     else 'app:layout_constraintTop_toTopOf="parent"')
        elif root.endswith('RelativeLayout') and prev and not b['merge']:
            a.append('android:layout_below="@id/%s"' % prev)
        if vtype.endswith('ViewStub'):
            a.append('android:layout="@layout/%s"' % 'common_empty_stub')
        lines.append('    <%s %s />' % (tagname, ' '.join(a)))
        prev = vid
    lines.append('</%s>' % tag)
    return '\n'.join(lines) + '\n'


def main():
    force = '--force' in sys.argv
    by_layout = {}
    for b in (parse(p) for p in sorted(binding_files())):
        if b:
            by_layout.setdefault(b['layout'], []).append(b)
    layouts = {b['name']: lay for lay, bs in by_layout.items() for b in bs}
    parsed = []
    for bs in by_layout.values():
        # copies of one layout (CN and I18N) get the union of their views and the fullest copy's root
        b = dict(max(bs, key=lambda x: len(x['views'])))
        seen = {v[0] for v in b['views']}
        b['views'] = list(b['views']) + [v for x in bs for v in x['views'] if v[0] not in seen and not seen.add(v[0])]
        parsed.append(b)
    os.makedirs(OUT, exist_ok=True)
    n = 0
    for b in parsed:
        path = os.path.join(OUT, b['layout'] + '.xml')
        if os.path.exists(path) and not force:
            continue
        open(path, 'w', encoding='utf-8').write(render(b, layouts))
        n += 1
    print('wrote', n, 'layouts')


if __name__ == '__main__':
    main()
