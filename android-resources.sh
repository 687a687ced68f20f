#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aar and runs Debian's aapt over the app's
# resources and theirs: R classes for the app and each library with resources, and the resource
# package that Robolectric loads (target/resources.ap_).
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-unpacked"
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes" > /dev/null; fi
    done
    # aapt 10 does not read some newer resource syntax: rewrite it.
    if [ -d "$dir/res" ]; then
      grep -rlE '<id name=|"@id/' "$dir/res" | xargs -r sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g; s/"@id\//"@+id\//g' || true
      grep -rl 'name="android:' "$dir/res/values" 2>/dev/null | xargs -r sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' || true
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
