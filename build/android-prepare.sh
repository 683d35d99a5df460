#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved onto the class folders, then runs Debian's aapt over the
# app's res/ and the AARs' res/ to make R for the app and every library package, the resources
# .ap_ and the config that Robolectric reads. Called by the pom in generate-sources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # $1 aar path; echoes the unpacked folder
  local dir
  dir=$aars/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      # Rewrites that Debian's API 29 aapt needs to read newer library res.
      cp -r "$dir/res" "$dir/res-fixed"
      find "$dir/res-fixed" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res-fixed" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  echo "$dir"
}

copy_classes() { # $1 unpacked folder, $2 class folder
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}

main_list=$(tr -d '\n' < "$target/aars.txt")
IFS=: read -r -a main_aars <<< "$main_list" || true
IFS=: read -r -a all_aars < <(tr -d '\n' < "$target/aars-test.txt") || true
res_args=() packages=() main_dirs=()
for aar in "${main_aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar")
  main_dirs+=("$dir")
  [ -d "$dir/res-fixed" ] && res_args+=(-S "$dir/res-fixed")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# R classes that code names beside the app's own: the Mapbox SDK's and another app's package.
packages+=(com.mapbox.mapboxsdk com.dratara.liveearthtracker.map.routefinder.navigation)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^$' | paste -sd:)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# R is compiled here, once per change, so that neither compiler parses ~200 MB of sources. Its
# ids are constants that the compilers copy into the app's classes, so a change starts them anew.
sum=$(find "$target/generated-sources/r" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$target/r.md5" 2>/dev/null)" ]; then
  rm -rf "$target/classes" && mkdir -p "$target/classes"
  find "$target/generated-sources/r" -name R.java > "$target/r-sources.txt"
  javac -J-Xmx4g -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
  echo "$sum" > "$target/r.md5"
fi
for dir in "${main_dirs[@]}"; do copy_classes "$dir" "$target/classes"; done
for aar in "${all_aars[@]}"; do
  [ -n "$aar" ] || continue
  case ":$main_list:" in *":$aar:"*) continue ;; esac
  copy_classes "$(unpack "$aar")" "$target/test-classes"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.gpsnavigationroutelivemap
PROPS
