#!/usr/bin/env bash
# The build's resource step (run by maven-antrun-plugin): explodes the AARs, rewrites their aapt2-era
# resource XML for aapt v1, links the app's and the libraries' resources into target/resources.ap_ and
# the app's R, writes each library's R, and the test_config.properties that Robolectric reads.
# Usage: aapt.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
pkg=br.com.torrovex.mobile_copasa
ex=$target/aars/exploded

# 1. Explode each AAR once (again when the .aar is newer than its folder).
for kind in main test; do
  mkdir -p "$ex/$kind"
  for aar in "$target/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    d=$ex/$kind/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"
      mkdir -p "$d"
      unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
      [ -d "$d/res" ] && java "$base/tools/ResFix.java" "$d/res"
      touch "$d"
    fi
  done
done

# 2. The framework include: android-all 14's resource table, which aapt v1 can read.
if [ ! -f "$target/tools/android-res.apk" ]; then
  fw=$target/tools/fw
  rm -rf "$fw"
  mkdir -p "$fw"
  unzip -qo "$target/tools/android-all-res.jar" AndroidManifest.xml resources.arsc -d "$fw"
  (cd "$fw" && zip -q0 ../android-res.apk AndroidManifest.xml resources.arsc)
fi

# 3. Assets: the app's and the libraries'.
rm -rf "$target/merged-assets"
mkdir -p "$target/merged-assets"
for d in "$ex"/main/*/assets "$base/src/main/assets"; do
  [ -d "$d" ] && cp -r "$d"/. "$target/merged-assets/"
done

# 4. Link, the app's res first so that it wins.
res=(-S "$base/src/main/res")
for d in "$ex"/main/*/res; do
  [ -d "$d" ] && res+=(-S "$d")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$target/merged-assets" \
  -I "$target/tools/android-res.apk" -J "$target/generated-sources/r" \
  --output-text-symbols "$target" -F "$target/resources.ap_"

# 5. Each library's R, with the ids of the linked table (and the app symbols the sources name through it).
java "$base/tools/LibR.java" "$target/R.txt" "$target/generated-sources/r" "$pkg" "$target/app-src" "$ex"/main/*

# 6. Where Robolectric finds the manifest, resources and assets.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/merged-assets
android_custom_package=$pkg
EOF
