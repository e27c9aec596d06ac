#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into target/classes, the rest beside them), then builds
# the resource package and the R classes with Debian's aapt: the app's res/ overlaid on the
# res/ of every unpacked AAR, each library getting its own R. Writes Robolectric's test config.
# Usage (from the Maven build): aapt.sh /path/to/framework-res.apk
set -eu
shopt -s nullglob
framework=$1
target=target
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools" src/main/assets
mkdir -p "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    # Debian's aapt 1 reads no <id> tag and no new format for an android: attribute
    [ -d "$dir/res/values" ] && sed -i -E -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' "$dir"/res/values*/*.xml
  fi
done
args=(-S src/main/res)
packages=()
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" -A src/main/assets -I "$framework" \
  --custom-package com.garlefen.beautycheckincamera --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$target/resources.ap_
android_custom_package=com.calsavex.mepai
PROPS
