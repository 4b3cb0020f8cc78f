#!/usr/bin/env bash
# Unpacks each AAR in $1/aar: its classes (and libs/*.jar) into $1/classes, its res into
# $1/res/<name> rewritten for Debian's aapt, and its manifest package into $1/packages.txt.
set -euo pipefail
out=$1
[ -f "$out/packages.txt" ] && [ "$out/packages.txt" -nt "$out/aar" ] && exit 0
mkdir -p "$out/classes" "$out/res"
: > "$out/packages.txt"
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    tmp=$(mktemp -d)
    unzip -qo "$aar" -d "$tmp"
    [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d "$out/classes" >/dev/null
    for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" >/dev/null; done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        rm -rf "$out/res/$name"; cp -r "$tmp/res" "$out/res/$name"
        # aapt (not aapt2) wants ids as items and knows no android:lStar.
        find "$out/res/$name" -name '*.xml' -path '*values*' -exec sed -i \
            -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
            -e 's|<id name="\([^"]*\)" />|<item type="id" name="\1"/>|g' \
            -e '/<attr name="android:lStar"\/>/d' {} +
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$out/packages.txt"
    fi
    rm -rf "$tmp"
done
