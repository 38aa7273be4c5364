#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin at generate-sources).
# Explodes the AARs that maven-dependency-plugin copied, makes R and the resource package with
# Debian's aapt, puts the AARs' classes on the class paths and writes Robolectric's test config.
# Arguments: the build folder (target) and, optionally, a res folder laid over src/main/res.
set -euo pipefail

target=$1
overlay=${2:-}
base=$(pwd)
exploded=$target/aar/exploded

rm -rf "$exploded" "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"

for scope in main test; do
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$exploded/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  done
done

# The first -S wins on a clash: the overlay, then the app, then the libraries.
res_args=()
[ -n "$overlay" ] && res_args+=(-S "$base/$overlay")
res_args+=(-S "$base/src/main/res")
packages=()
for dir in "$exploded"/main/*; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for jar in "$exploded/$scope"/*/classes.jar "$exploded/$scope"/*/libs/*.jar; do
    [ -e "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/*' -d "$out"
  done
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=br.com.totvs.cmnet.pensao
PROPS
