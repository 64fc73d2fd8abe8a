#!/usr/bin/env bash
# Makes the AARs usable by a plain Maven build (run by the pom in generate-sources):
# unpacks each AAR copied to TARGET/aar, puts its classes.jar into TARGET/classes, runs aapt over
# the app's and the AARs' resources (R sources into TARGET/generated-sources/r, compiled resources
# into TARGET/resources.apk) and writes com/android/tools/test_config.properties for Robolectric.
# Usage: aar-resources.sh BASEDIR TARGET
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
apk=$target/resources.apk
config=$target/test-classes/com/android/tools

rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$config"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then
    (cd "$target/classes" && jar xf "$dir/classes.jar")
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

asset_args=()
if [ -d "$base/src/main/assets" ]; then
  asset_args=(-A "$base/src/main/assets")
fi

aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -J "$gen" -F "$apk" "${asset_args[@]}"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
cat > "$config/test_config.properties" <<CONFIG
android_resource_apk=$apk
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_custom_package=$app_package
CONFIG
