#!/usr/bin/env bash
# Before compiling: copies the sources that compile so far (all but those that left-out.txt
# names), then links the app's resources with each library's by Debian's aapt: the resource APK,
# the library R classes (the app keeps its own R.java) and the file that tells Robolectric where
# they are.
set -euo pipefail
shopt -s globstar nullglob
root=$1 out=$2 framework=$3
rm -rf "$out/src" && mkdir -p "$out/src" && cp -r "$root/src/main/java/." "$out/src"
(cd "$out/src" && grep -v '^#' "$root/app/left-out.txt" | while read -r p; do [ -n "$p" ] && rm -rf $p; done)
libs=$root/libs/target
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
python3 "$root/app/public.py" "$root"
args=()
for d in "$libs"/res/*; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
    -I "$framework" -J "$out/generated-sources/r" -F "$out/app.ap_" \
    --extra-packages "$(paste -sd: "$libs/packages.txt")"
rm -f "$out/generated-sources/r/com/calteria/watermarkcamera/R.java"
cat > "$out/test-config/com/android/tools/test_config.properties" <<P
android_resource_apk=$out/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.calteria.watermarkcamera
P
