#!/usr/bin/env python3
"""Writes res/values/public.xml: each resource that res/ provides, pinned to the id R.java gives it."""
import glob, os, re, sys

root = sys.argv[1]
res = os.path.join(root, 'src/main/res')
r_java = os.path.join(root, 'src/main/java/com/calteria/watermarkcamera/R.java')
ids, kind = {}, None
for line in open(r_java, encoding='utf-8'):
    m = re.search(r'class (\w+) \{', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+) = (\d+);', line)
    if m and kind != 'anim':  # aapt keeps type 0x01 for attr, so no anim id can be pinned
        ids[(kind, m.group(1))] = int(m.group(2))

provided, layout_ids = set(), set()
for path in glob.glob(os.path.join(res, '*', '*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.basename(path).split('.')[0]
    text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
    if folder == 'values':
        for tag, value in re.findall(r'<(string|color|dimen|style|item type="id")[^>]*?name="([^"]+)"', text):
            provided.add(('id' if tag.startswith('item') else tag, value.replace('.', '_')))
    else:
        provided.add((folder, name))
    layout_ids.update(re.findall(r'@\+id/(\w+)', text))
provided.update(('id', i) for i in layout_ids)

os.makedirs(os.path.join(res, 'values'), exist_ok=True)
with open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by app/public.py from R.java: ids that layouts define are declared here too, since aapt pins only those. -->\n<resources>\n')
    for name in sorted(layout_ids & {n for k, n in ids if k == 'id'}):  # aapt pins no id that only a layout defines
        out.write(f'    <item type="id" name="{name}"/>\n')
    for kind, name in sorted(provided & ids.keys()):
        style_name = name.replace('_', '.') if kind == 'style' else name
        out.write(f'    <public type="{kind}" name="{style_name}" id="0x{ids[(kind, name)]:08x}"/>\n')
    out.write('</resources>\n')
