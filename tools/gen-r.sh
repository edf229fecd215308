#!/usr/bin/env bash
# Makes R for the app and for each AAR's package with Debian's aapt, the resource table that
# Robolectric loads (target/resources.ap_), and puts each AAR's classes on the class path
# (target/classes). Run by Maven at generate-sources, from the project's root.
set -euo pipefail
framework="$1"
target="${2:-target}"
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$gen"
res_args=(-S src/main/res)
packages=()
for file in "$target"/aars/*.aar; do
  aar="${file%.aar}"
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qqo "$aar/classes.jar" -d "$target/classes"
  for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qqo "$lib" -d "$target/classes"; done
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res_args+=(-S "$aar/res")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
# the first commit holds the Manifest class that aapt would write again
rm -f "$gen/com/jalverio/zanwu/Manifest.java"
# where Robolectric finds the manifest and the resource table
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.jalverio.zanwu
PROPS
