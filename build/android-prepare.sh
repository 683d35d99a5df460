#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved onto the class folders, then runs Debian's aapt over the
# app's res/ and the AARs' res/ to make R for the app and every library package, the resources
# .ap_ and the config that Robolectric reads. Called by the pom in generate-sources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # $1 aar path, $2 class folder; echoes the unpacked folder
  local name dir
  name=$(basename "$1" .aar)
  dir=$aars/$name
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
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
  echo "$dir"
}

IFS=: read -r -a main_aars < <(tr -d "\n" < "$target/aars.txt") || true
IFS=: read -r -a all_aars < <(tr -d "\n" < "$target/aars-test.txt") || true
res_args=() packages=()
for aar in "${main_aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$target/classes")
  [ -d "$dir/res-fixed" ] && res_args+=(-S "$dir/res-fixed")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "${all_aars[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(tr -d '\n' < "$target/aars.txt"):" in *":$aar:"*) continue ;; esac
  unpack "$aar" "$target/test-classes" > /dev/null
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^$' | paste -sd:)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# R is compiled here, once per change, so that neither compiler parses ~200 MB of sources.
sum=$(find "$target/generated-sources/r" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$target/r.md5" 2>/dev/null)" ]; then
  find "$target/generated-sources/r" -name R.java > "$target/r-sources.txt"
  javac -J-Xmx4g -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
  echo "$sum" > "$target/r.md5"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.example.gpsnavigationroutelivemap
PROPS
